/*
 * Supplies spinner rows from a String array. Both the closed view and the drop-down entries are
 * built through buildView, so both show wrapped multi-line text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class StringSpinnerAdapter extends ArrayAdapter<String> {

    public final LayoutInflater inflater;

    public StringSpinnerAdapter(Context context, String[] objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        inflater = LayoutInflater.from(context);
    }

    // multi-line text so long entries are not cut off
    public View buildView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row its layout parameters.
            // A recycled view is reused as it is, and only its text is reset.
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(getItem(position));
        text.setSingleLine(false);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildView(position, convertView, parent);
    }
}
