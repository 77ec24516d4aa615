package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/dialog_prompt, as the data binding build step would generate it.
 */
public class DialogPromptBinding extends ViewDataBinding {
    public final EditText etInput;

    /**
     * The one input field is found by id. It is null if the layout lacks et_input.
     */
    public DialogPromptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etInput = root.findViewById(R.id.et_input);
    }
}
