// Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (searchable spinner library, not served): a Spinner whose tap opens a dialog that filters its items by typed text.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {

    private String title;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The title of the search dialog. */
    public void setTitle(String title) {
        this.title = title;
    }

    /** Selects the item at position, as a pick in the dialog does. */
    public void setSelectionM(int position) {
        setSelection(position);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return super.performClick();
        }
        final List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(String.valueOf(adapter.getItem(i)));
        }
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        filter("", labels, shown, listAdapter);

        EditText search = new EditText(getContext());
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(getContext());
        list.setAdapter(listAdapter);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString(), labels, shown, listAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, index, id) -> {
            setSelection(shown.get(index));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }

    /** Keeps in shown the positions whose label contains text, ignoring case. */
    private static void filter(String text, List<String> labels, List<Integer> shown, ArrayAdapter<String> listAdapter) {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        listAdapter.clear();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(i);
                listAdapter.add(labels.get(i));
            }
        }
    }
}
