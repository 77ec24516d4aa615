/*
 * Binding for the language picker: the toolbar include and one TextView per offered language,
 * seven in all, each found by id when the binding is built.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/activity_lang, as the data binding build step would generate it.
 */
public class ActivityLangBinding extends ViewDataBinding {
    public final ViewTitleBinding toolbarLayout;
    public final TextView cvEnglish;
    public final TextView cvArabic;
    public final TextView cvFrench;
    public final TextView cvIndonesian;
    public final TextView cvPortuguese;
    public final TextView cvSpanish;
    public final TextView cvRussian;

    public ActivityLangBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The include gets its own binding, whose toolbar field holds the screen's Toolbar.
        toolbarLayout = new ViewTitleBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        cvEnglish = root.findViewById(R.id.cv_english);
        cvArabic = root.findViewById(R.id.cv_arabic);
        cvFrench = root.findViewById(R.id.cv_french);
        cvIndonesian = root.findViewById(R.id.cv_indonesian);
        cvPortuguese = root.findViewById(R.id.cv_portuguese);
        cvSpanish = root.findViewById(R.id.cv_spanish);
        cvRussian = root.findViewById(R.id.cv_russian);
    }
}
