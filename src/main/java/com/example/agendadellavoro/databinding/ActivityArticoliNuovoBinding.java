/*
 * Holds typed references to the views of the new-article form, a layout whose root is a
 * LinearLayout: a save button, three text input fields, a back image button and a heading. Both
 * inflate methods end in bind. bind looks these views up in a fixed order and builds the instance
 * only when each one is found; otherwise it throws, naming the first missing ID.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityArticoliNuovoBinding implements ViewBinding {
    public final Button buttonArticoloSalva;
    /**
     * The same object as rootView: bind takes it by casting the root, not by an ID lookup, so it
     * is never reported missing.
     */
    public final LinearLayout containerArticoliNuovo;
    public final TextInputEditText editTextArticoloNote;
    public final TextInputEditText editTextArticoloQuantita;
    public final TextInputEditText editTextInterventoNome;
    public final ImageButton imgButtonBack;
    /**
     * Private, and reached through getRoot, which returns it typed as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView textViewArticoloIntestazione;

    private ActivityArticoliNuovoBinding(LinearLayout rootView, Button buttonArticoloSalva, LinearLayout containerArticoliNuovo, TextInputEditText editTextArticoloNote, TextInputEditText editTextArticoloQuantita, TextInputEditText editTextInterventoNome, ImageButton imgButtonBack, TextView textViewArticoloIntestazione) {
        this.rootView = rootView;
        this.buttonArticoloSalva = buttonArticoloSalva;
        this.containerArticoliNuovo = containerArticoliNuovo;
        this.editTextArticoloNote = editTextArticoloNote;
        this.editTextArticoloQuantita = editTextArticoloQuantita;
        this.editTextInterventoNome = editTextInterventoNome;
        this.imgButtonBack = imgButtonBack;
        this.textViewArticoloIntestazione = textViewArticoloIntestazione;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArticoliNuovoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout's own root instead of
     * parent. The parent only lends layout parameters, and attaching is done here with addView. A
     * null parent with attachToParent set to true fails at addView.
     */
    public static ActivityArticoliNuovoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_articoli_nuovo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArticoliNuovoBinding bind(View rootView) {
        int id;
        Button buttonArticoloSalva = ViewBindings.findChildViewById(rootView, R.id.button_articolo_salva);
        if (buttonArticoloSalva == null) {
            id = R.id.button_articolo_salva;
        } else {
            // This cast runs only after the save button is found, so a missing save button is
            // reported before a root of the wrong type, which throws ClassCastException here.
            LinearLayout containerArticoliNuovo = (LinearLayout) rootView;
            TextInputEditText editTextArticoloNote = ViewBindings.findChildViewById(rootView, R.id.edit_text_articolo_note);
            if (editTextArticoloNote == null) {
                id = R.id.edit_text_articolo_note;
            } else {
                TextInputEditText editTextArticoloQuantita = ViewBindings.findChildViewById(rootView, R.id.edit_text_articolo_quantita);
                if (editTextArticoloQuantita == null) {
                    id = R.id.edit_text_articolo_quantita;
                } else {
                    TextInputEditText editTextInterventoNome = ViewBindings.findChildViewById(rootView, R.id.edit_text_intervento_nome);
                    if (editTextInterventoNome == null) {
                        id = R.id.edit_text_intervento_nome;
                    } else {
                        ImageButton imgButtonBack = ViewBindings.findChildViewById(rootView, R.id.img_button_back);
                        if (imgButtonBack == null) {
                            id = R.id.img_button_back;
                        } else {
                            TextView textViewArticoloIntestazione = ViewBindings.findChildViewById(rootView, R.id.text_view_articolo_intestazione);
                            if (textViewArticoloIntestazione != null) {
                                return new ActivityArticoliNuovoBinding((LinearLayout) rootView, buttonArticoloSalva, containerArticoliNuovo, editTextArticoloNote, editTextArticoloQuantita, editTextInterventoNome, imgButtonBack, textViewArticoloIntestazione);
                            }
                            id = R.id.text_view_articolo_intestazione;
                        }
                    }
                }
            }
        }
        // Only the first missing view in lookup order is named. For example, with both the
        // quantity field and the back button absent, the message names
        // edit_text_articolo_quantita, because the quantity field is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
