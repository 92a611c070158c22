package pay;

/** The pay flow whose activity must start (DispatchTask kind 12 checks it did); request is null until one is made. */
public class PayFlow {
    public PayRequest request;
}
