/*
 * Value object for one router's brand, model and admin username and password, all set by the
 * constructor and exposed as public fields and getters.
 */
package sydelix.browse;

import android.text.TextUtils;

public class RouterEntry {
    /*
     * Brand of router.
     */
    public String  brand;

    /*
     * Model or type of router.
     */
    public String  model;

    /*
     * Router's admin username.
     */
    public String  username;

    /*
     * Router's admin password.
     */
    public String  password;

    public RouterEntry(String brand, String model, String username, String password) {
        this.brand = brand;
        this.model = model;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * A null or empty password reads as "", so callers can trim it without a null check; the other
     * getters return the fields as stored, which may be null.
     */
    public String getPassword() {
        return TextUtils.isEmpty(password) ? "" : password;
    }

    public String getUsername() {
        return username;
    }

    public String getModel() {
        return model;
    }
}
