package sydelix.browse;

/**
 * Holds information about a certain measurement
 */
public class Measurement {
    /**
     * Count and min/max values all start at zero.
     */
    public int count = 0;
    public double minValue = 0d, maxValue = 0d;
}
