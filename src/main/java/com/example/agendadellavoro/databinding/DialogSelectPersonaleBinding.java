package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding per la risorsa di layout R.layout.dialog_select_personale.
 */
public final class DialogSelectPersonaleBinding implements ViewBinding {

    /**
     * Layout che contiene l'intera risorsa.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Componente di tipo EditText per il campo dei minuti del dipendente.
     */
    @NonNull
    public final TextInputEditText editTextMinuti;

    /**
     * Componente di tipo EditText per il campo delle note del dipendente per un determinato
     * intervento.
     */
    @NonNull
    public final TextInputEditText editTextNote;

    /**
     * Componente di tipo EditText per il campo delle ore del dipendente.
     */
    @NonNull
    public final TextInputEditText editTextOre;

    /**
     * Container del campo delle note.
     */
    @NonNull
    public final TextInputLayout layoutNote;

    /**
     * Costruttore privato.
     * @param rootView Layout che contiene l'intera risorsa.
     * @param editTextMinuti Componente di tipo EditText per il campo dei minuti del dipendente.
     * @param editTextNote Componente di tipo EditText per il campo delle note del dipendente per un determinato
     *                     intervento.
     * @param editTextOre Componente di tipo EditText per il campo delle ore del dipendente.
     * @param layoutNote Container del campo delle note.
     */
    private DialogSelectPersonaleBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextInputEditText editTextMinuti,
                                         @NonNull TextInputEditText editTextNote,
                                         @NonNull TextInputEditText editTextOre,
                                         @NonNull TextInputLayout layoutNote) {
        // The constructor is private and called only from bind, after every lookup has succeeded.
        // Because of that, every public field is non-null for the whole life of the binding.
        this.rootView = rootView;
        this.editTextMinuti = editTextMinuti;
        this.editTextNote = editTextNote;
        this.editTextOre = editTextOre;
        this.layoutNote = layoutNote;
    }

    /**
     *
     * @return Layout che contiene l'intera risorsa.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the LinearLayout found by bind, not a copy.
        return rootView;
    }

    /**
     * Crea una nuova istanza di DialogSelectPersonaleBinding utilizzando un LayoutInflater specificato.
     * @param inflater Il LayoutInflater per gonfiare il file di layout
     * @return Una nuova istanza del binding con il layout gonfiato
     */
    @NonNull
    public static DialogSelectPersonaleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout_width and layout_height set on the root of the resource
        // are not turned into layout params. The caller's container then decides the size when it
        // adds the view.
        return inflate(inflater, null, false);
    }

    /**
     * Crea una nuova istanza di DialogSelectPersonaleBinding utilizzando un LayoutInflater specificato, con
     * opzioni per specificare un ViewGroup di attaccatura e la modalità di attaccatura.
     * @param inflater Il LayoutInflater per gonfiare il file di layout
     * @param parent Il ViewGroup che conterrà il layout (può essere null)
     * @param attachToParent Se true, la vista gonfiata sarà aggiunta al parent specificato
     * @return Una nuova istanza del binding con il layout gonfiato
     */
    @NonNull
    public static DialogSelectPersonaleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent, and bind
        // expects the root. Parent is still passed so that the root gets layout params suited to
        // it.
        View root = inflater.inflate(R.layout.dialog_select_personale, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lega le viste del layout al binding per una vista già esistente.
     * @param rootView La vista radice del layout già gonfiato
     * @return Una nuova istanza del binding
     * @throws NullPointerException se manca una vista richiesta dal layout
     */
    @NonNull
    public static DialogSelectPersonaleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup last tried. Breaking out of this block therefore reports the
        // first view not found, in the order the checks run.
        missingId: {
            id = R.id.edit_text_minuti;
            TextInputEditText editTextMinuti = ViewBindings.findChildViewById(rootView, id);
            if (editTextMinuti == null) {
                break missingId;
            }

            id = R.id.edit_text_note;
            TextInputEditText editTextNote = ViewBindings.findChildViewById(rootView, id);
            if (editTextNote == null) {
                break missingId;
            }

            id = R.id.edit_text_ore;
            TextInputEditText editTextOre = ViewBindings.findChildViewById(rootView, id);
            if (editTextOre == null) {
                break missingId;
            }

            id = R.id.layout_note;
            TextInputLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
            if (layoutNote == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for instance
            // when a view other than the root of this resource is passed.
            return new DialogSelectPersonaleBinding((LinearLayout) rootView, editTextMinuti,
                    editTextNote, editTextOre, layoutNote);
        }
        // The name has the form package:type/entry. For example, the message ends in
        // ":id/edit_text_note" when the notes field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
