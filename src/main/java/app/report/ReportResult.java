package app.report;

/** The device-data report's answer as OaidProvider.requestDeviceData gives it back. */
public final class ReportResult {
    public boolean success;
    public String resultCode;
    public String apseDegrade;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String reserved;
    public String drmSwitchPrimary;
    public String drmSwitchSecondary;
}
