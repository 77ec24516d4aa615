/* Stand-in for the ad SDK's banner listener (the ad service is not rebuilt here). */
package adlistener;

public interface AdLoadListener {
}
