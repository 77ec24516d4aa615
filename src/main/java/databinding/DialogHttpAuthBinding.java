/*
 * Binding for the HTTP login dialog layout: a tip text and two input fields for user name and
 * password, found by id in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/dialog_http_auth, as the data binding build step would generate it.
 */
public class DialogHttpAuthBinding extends ViewDataBinding {
    public final TextView tvTip;
    public final EditText etUsername;
    public final EditText etPassword;

    public DialogHttpAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTip = root.findViewById(R.id.tv_tip);
        etUsername = root.findViewById(R.id.et_username);
        etPassword = root.findViewById(R.id.et_password);
    }
}
