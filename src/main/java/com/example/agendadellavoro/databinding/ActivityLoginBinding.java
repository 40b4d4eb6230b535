/*
 * Wraps the inflated login layout so the screen reaches its button, two text fields and logo
 * through fields instead of repeated lookups. inflate builds the view tree without attaching it
 * and passes it to bind. bind searches for each child by id in a fixed order and returns a binding
 * only when all four are found; otherwise it throws a NullPointerException naming the first id
 * that is missing.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds typed references to the views of R.layout.activity_login. The root of that layout must be
 * a ScrollView.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final Button buttonLogin;
    public final TextInputEditText editTextEmail;
    public final TextInputEditText editTextPassword;
    public final ImageView imageViewLogo;
    private final ScrollView rootView;

    private ActivityLoginBinding(ScrollView rootView, Button buttonLogin, TextInputEditText editTextEmail, TextInputEditText editTextPassword, ImageView imageViewLogo) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.imageViewLogo = imageViewLogo;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards means bind always receives the
        // layout root rather than the parent; with attachToParent true a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        // The lookups are nested, so a later view is searched only when the earlier ones were
        // found, and id holds the first missing one in the order button, email, password, logo.
        Button buttonLogin = ViewBindings.findChildViewById(rootView, R.id.button_login);
        if (buttonLogin == null) {
            id = R.id.button_login;
        } else {
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, R.id.edit_text_email);
            if (editTextEmail == null) {
                id = R.id.edit_text_email;
            } else {
                TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, R.id.edit_text_password);
                if (editTextPassword == null) {
                    id = R.id.edit_text_password;
                } else {
                    ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, R.id.image_view_logo);
                    if (imageViewLogo != null) {
                        // Reached only when all four views exist; the cast throws
                        // ClassCastException if the layout root is another view type.
                        return new ActivityLoginBinding((ScrollView) rootView, buttonLogin, editTextEmail, editTextPassword, imageViewLogo);
                    }
                    id = R.id.image_view_logo;
                }
            }
        }
        // getResourceName turns the int id into its full "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
