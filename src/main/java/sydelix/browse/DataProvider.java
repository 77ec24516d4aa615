/*
 * Synchronous source of an untyped list; getData returns the items directly.
 */
package sydelix.browse;

import java.util.ArrayList;

public interface DataProvider {
    ArrayList getData();
}
