/*
 * Holds typed references to the views of the update screen, a layout whose root is a ScrollView,
 * so callers need not look views up by ID again. Both inflate methods end in bind, and a root that
 * is already inflated can also be passed straight to bind. bind looks up four required child views
 * in a fixed order and builds the instance only when every lookup succeeds. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

public final class ActivityAggiornamentoBinding implements ViewBinding {
    public final Button buttonAggiornamento;
    public final TextView buttonApriLinkAggiornamento;
    public final LinearLayout containerAggiornamentoLoading;
    /**
     * Kept private and exposed through getRoot, which returns it typed as a ScrollView instead of
     * a plain View.
     */
    private final ScrollView rootView;
    public final TextView textViewChangelog;

    private ActivityAggiornamentoBinding(ScrollView rootView, Button buttonAggiornamento, TextView buttonApriLinkAggiornamento, LinearLayout containerAggiornamentoLoading, TextView textViewChangelog) {
        this.rootView = rootView;
        this.buttonAggiornamento = buttonAggiornamento;
        this.buttonApriLinkAggiornamento = buttonApriLinkAggiornamento;
        this.containerAggiornamentoLoading = containerAggiornamentoLoading;
        this.textViewChangelog = textViewChangelog;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityAggiornamentoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root instead of
     * parent. The parent only supplies layout parameters, and attaching is done here with addView.
     * attachToParent set to true with a null parent fails at addView.
     */
    public static ActivityAggiornamentoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_aggiornamento, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAggiornamentoBinding bind(View rootView) {
        int id;
        Button buttonAggiornamento = ViewBindings.findChildViewById(rootView, R.id.button_aggiornamento);
        if (buttonAggiornamento == null) {
            id = R.id.button_aggiornamento;
        } else {
            TextView buttonApriLinkAggiornamento = ViewBindings.findChildViewById(rootView, R.id.button_apri_link_aggiornamento);
            if (buttonApriLinkAggiornamento == null) {
                id = R.id.button_apri_link_aggiornamento;
            } else {
                LinearLayout containerAggiornamentoLoading = ViewBindings.findChildViewById(rootView, R.id.container_aggiornamento_loading);
                if (containerAggiornamentoLoading == null) {
                    id = R.id.container_aggiornamento_loading;
                } else {
                    TextView textViewChangelog = ViewBindings.findChildViewById(rootView, R.id.text_view_changelog);
                    if (textViewChangelog != null) {
                        return new ActivityAggiornamentoBinding((ScrollView) rootView, buttonAggiornamento, buttonApriLinkAggiornamento, containerAggiornamentoLoading, textViewChangelog);
                    }
                    id = R.id.text_view_changelog;
                }
            }
        }
        // Only the first missing view in lookup order is named. For example, if both the loading
        // container and the changelog text are absent, the message names
        // container_aggiornamento_loading. Resources.getResourceName turns the numeric ID into its
        // full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
