/*
 * Holds one command read from a JSON object (an id, a command id, a free-form parameter string and
 * an expiry time) and renders it as a bracketed string for logs.
 */
package app.emergency;

import org.json.JSONObject;

import app.util3.AppUtils;

public final class EmergencyCommand {
    public int cmdId;
    public long expirationMillis;
    public String extraParams;
    public int id;

    /**
     * Returns null for null input. Missing keys give id and cmdId −1, extraParams empty and
     * expirationMillis 0.
     */
    public static EmergencyCommand fromJson(JSONObject jSONObject) {
        if (jSONObject != null) {
            EmergencyCommand emergencyCommand = new EmergencyCommand();
            emergencyCommand.id = jSONObject.optInt("id", -1);
            emergencyCommand.cmdId = jSONObject.optInt("cmd_id", -1);
            emergencyCommand.extraParams = jSONObject.optString("ext_params", "");
            // The JSON expiry is in seconds and is stored in milliseconds, so 90 becomes 90000.
            emergencyCommand.expirationMillis = jSONObject.optLong("expiration", 0L) * 1000;
            return emergencyCommand;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[id=");
        sb.append(this.id);
        sb.append(", cmd=");
        sb.append(this.cmdId);
        sb.append(", extra='");
        sb.append(this.extraParams);
        sb.append("', expiration=");
        long expiration = this.expirationMillis;
        // The expiry is shown through AppUtils.formatTimestamp, not as raw milliseconds.
        sb.append(AppUtils.formatTimestamp(expiration));
        sb.append("]");
        return sb.toString();
    }
}
