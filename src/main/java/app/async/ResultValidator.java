package app.async;

/** Tells whether a result may be used (TimedCall checks each attempt's result with it). */
public interface ResultValidator {
    Boolean apply(Object arg);
}
