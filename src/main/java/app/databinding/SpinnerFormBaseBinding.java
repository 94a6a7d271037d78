package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds five nested CommentFieldBinding entries, six spinners and two headings. All are final and
 * fixed at construction.
 */
public abstract class SpinnerFormBaseBinding extends ViewDataBinding{

    public final app.databinding.CommentFieldBinding firstEntry;
    public final app.databinding.CommentFieldBinding secondEntry;
    public final app.databinding.CommentFieldBinding thirdEntry;
    public final app.databinding.CommentFieldBinding fourthEntry;
    public final app.databinding.CommentFieldBinding fifthEntry;
    public final android.widget.LinearLayout spinnerLayout;
    public final android.widget.Spinner spinner1;
    public final android.widget.Spinner spinner2;
    public final android.widget.Spinner spinner3;
    public final android.widget.Spinner spinner4;
    public final android.widget.Spinner spinner5;
    public final android.widget.Spinner spinner6;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    /**
     * The five entries and the six spinners each share a type, so reordering arguments still
     * compiles. Callers must follow this order.
     */
    public SpinnerFormBaseBinding(Object _bindingComponent, View _root, app.databinding.CommentFieldBinding firstEntry, app.databinding.CommentFieldBinding secondEntry, app.databinding.CommentFieldBinding thirdEntry, app.databinding.CommentFieldBinding fourthEntry, app.databinding.CommentFieldBinding fifthEntry, android.widget.LinearLayout spinnerLayout, android.widget.Spinner spinner1, android.widget.Spinner spinner2, android.widget.Spinner spinner3, android.widget.Spinner spinner4, android.widget.Spinner spinner5, android.widget.Spinner spinner6, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        // Passes 5 where the other bases pass 0. There are five nested entry bindings.
        super(5, _root, _bindingComponent);
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.fourthEntry = fourthEntry;
        this.fifthEntry = fifthEntry;
        this.spinnerLayout = spinnerLayout;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
