package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * ViewBinding per la risorsa di layout R.layout.fragment_intervento_dati_generali.
 */
public final class FragmentInterventoDatiGeneraliBinding implements ViewBinding {

    /**
     * Layout che contiene l'intera risorsa.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container del campo commessa.
     */
    @NonNull
    public final FrameLayout containerInterventoCommessa;

    /**
     * Campo del cliente.
     */
    @NonNull
    public final TextInputEditText editTextInterventoCliente;

    /**
     * Campo della commessa.
     */
    @NonNull
    public final TextInputEditText editTextInterventoCommessa;

    /**
     * Campo della data di esecuzione dell'intervento.
     */
    @NonNull
    public final TextInputEditText editTextInterventoData;

    /**
     * Campo della descrizione.
     */
    @NonNull
    public final TextInputEditText editTextInterventoDescrizione;

    /**
     * Campo della durata dell'intervento.
     */
    @NonNull
    public final TextInputEditText editTextInterventoDurata;

    /**
     * Campo dell'ora di inizio dell'intervento.
     */
    @NonNull
    public final TextInputEditText editTextInterventoOraInizio;

    /**
     * Campo del titolo.
     */
    @NonNull
    public final ImageButton imgButtonInterventoCommessaClear;

    /**
     * Campo del titolo.
     */
    @NonNull
    public final TextInputEditText editTextInterventoTitolo;

    /**
     * Costruttore privato.
     * @param rootView Layout che contiene l'intera risorsa.
     * @param containerInterventoCommessa Container del campo commessa.
     * @param editTextInterventoCliente Campo del cliente.
     * @param editTextInterventoCommessa Campo della commessa.
     * @param editTextInterventoData Campo della data di esecuzione dell'intervento.
     * @param editTextInterventoDescrizione Campo della descrizione.
     * @param editTextInterventoDurata Campo della durata dell'intervento.
     * @param editTextInterventoOraInizio Campo dell'ora di inizio dell'intervento.
     * @param editTextInterventoTitolo Campo del titolo.
     * @param imgButtonInterventoCommessaClear Pulsante utilizzato per pulire il campo della commessa.
     */
    private FragmentInterventoDatiGeneraliBinding(@NonNull LinearLayout rootView,
                                                  @NonNull FrameLayout containerInterventoCommessa,
                                                  @NonNull TextInputEditText editTextInterventoCliente,
                                                  @NonNull TextInputEditText editTextInterventoCommessa,
                                                  @NonNull TextInputEditText editTextInterventoData,
                                                  @NonNull TextInputEditText editTextInterventoDescrizione,
                                                  @NonNull TextInputEditText editTextInterventoDurata,
                                                  @NonNull TextInputEditText editTextInterventoOraInizio,
                                                  @NonNull TextInputEditText editTextInterventoTitolo,
                                                  @NonNull ImageButton imgButtonInterventoCommessaClear) {
        // The fields are final and assigned only here, with views that bind has already checked,
        // so none of them is null.
        this.rootView = rootView;
        this.containerInterventoCommessa = containerInterventoCommessa;
        this.editTextInterventoCliente = editTextInterventoCliente;
        this.editTextInterventoCommessa = editTextInterventoCommessa;
        this.editTextInterventoData = editTextInterventoData;
        this.editTextInterventoDescrizione = editTextInterventoDescrizione;
        this.editTextInterventoDurata = editTextInterventoDurata;
        this.editTextInterventoOraInizio = editTextInterventoOraInizio;
        this.editTextInterventoTitolo = editTextInterventoTitolo;
        this.imgButtonInterventoCommessaClear = imgButtonInterventoCommessaClear;
    }

    /**
     *
     * @return Layout che contiene l'intera risorsa.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the LinearLayout that bind received, cast without copying.
        return rootView;
    }

    /**
     * Crea una nuova istanza di FragmentInterventoDatiGeneraliBinding utilizzando un
     * LayoutInflater specificato.
     * @param inflater Il LayoutInflater per gonfiare il file di layout
     * @return Una nuova istanza del binding con il layout gonfiato
     */
    @NonNull
    public static FragmentInterventoDatiGeneraliBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the layout params declared on the root unapplied until the view is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Crea una nuova istanza di FragmentInterventoDatiGeneraliBinding utilizzando un
     * LayoutInflater specificato, con
     * opzioni per specificare un ViewGroup di attaccatura e la modalità di attaccatura.
     * @param inflater Il LayoutInflater per gonfiare il file di layout
     * @param parent Il ViewGroup che conterrà il layout (può essere null)
     * @param attachToParent Se true, la vista gonfiata sarà aggiunta al parent specificato
     * @return Una nuova istanza del binding con il layout gonfiato
     */
    @NonNull
    public static FragmentInterventoDatiGeneraliBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // With false, inflate returns the layout root rather than parent, which is the view bind
        // must receive. Parent still determines the type of layout params generated for the root.
        View root = inflater.inflate(R.layout.fragment_intervento_dati_generali, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. A missing view throws only after the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Lega le viste del layout al binding per una vista già esistente.
     * @param rootView La vista radice del layout già gonfiato
     * @return Una nuova istanza del binding
     * @throws NullPointerException se manca una vista richiesta dal layout
     */
    @NonNull
    public static FragmentInterventoDatiGeneraliBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last lookup attempted. The break therefore reports the first missing
        // view, and reordering the checks changes which id is named when several are absent.
        missingId: {
            id = R.id.container_intervento_commessa;
            // findChildViewById is generic, so the type comes from the variable. If the view with
            // this id has a different class, the assignment throws ClassCastException rather than
            // yielding null.
            FrameLayout containerInterventoCommessa = ViewBindings.findChildViewById(rootView, id);
            if (containerInterventoCommessa == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_cliente;
            TextInputEditText editTextInterventoCliente = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoCliente == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_commessa;
            TextInputEditText editTextInterventoCommessa = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoCommessa == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_data;
            TextInputEditText editTextInterventoData = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoData == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_descrizione;
            TextInputEditText editTextInterventoDescrizione = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoDescrizione == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_durata;
            TextInputEditText editTextInterventoDurata = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoDurata == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_ora_inizio;
            TextInputEditText editTextInterventoOraInizio = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoOraInizio == null) {
                break missingId;
            }

            id = R.id.edit_text_intervento_titolo;
            TextInputEditText editTextInterventoTitolo = ViewBindings.findChildViewById(rootView, id);
            if (editTextInterventoTitolo == null) {
                break missingId;
            }

            // The clear button is looked up last, but the constructor takes it after the title
            // field.
            id = R.id.img_button_intervento_commessa_clear;
            ImageButton imgButtonInterventoCommessaClear = ViewBindings.findChildViewById(rootView, id);
            if (imgButtonInterventoCommessaClear == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, not the lookup order. The
            // title field comes before the clear button. Swapping two arguments of the same type
            // would still compile and bind the wrong views.
            return new FragmentInterventoDatiGeneraliBinding((LinearLayout) rootView,
                    containerInterventoCommessa, editTextInterventoCliente,
                    editTextInterventoCommessa, editTextInterventoData, editTextInterventoDescrizione,
                    editTextInterventoDurata, editTextInterventoOraInizio, editTextInterventoTitolo,
                    imgButtonInterventoCommessaClear);
        }
        // The name has the form package:type/entry. For example, the message ends in
        // ":id/edit_text_intervento_data" when the date field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
