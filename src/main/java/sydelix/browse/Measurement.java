package sydelix.browse;

/**
 * Holds information about a certain measurement
 */
public class Measurement {
    /**
     * The signal percentage and the upload and download rates all start at zero.
     */
    public int signalPercent = 0;
    public double uploadRate = 0d, downloadRate = 0d;
}
