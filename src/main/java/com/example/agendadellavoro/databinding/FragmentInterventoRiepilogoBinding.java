/*
 * Gives typed access to the views of the intervento summary layout, so callers reach each one
 * through a field instead of their own id lookups. Control runs from inflate to bind to the
 * private constructor: inflate builds the view tree, bind looks up the 23 child views by id in a
 * fixed order, and the constructor stores them with the root. An instance exists only when every
 * lookup succeeds, so each field is non-null for as long as the binding is held. The layout root
 * must be a ScrollView, and getRoot hands that same view back to the caller.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

/**
 * Holds the views of R.layout.fragment_intervento_riepilogo, the summary tab: one section per
 * tab, each with its edit button.
 */
public final class FragmentInterventoRiepilogoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and never reassigned,
   * and it cannot be null because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final Button buttonInterventoRiepilogoEditArticoli;

  @NonNull
  public final Button buttonInterventoRiepilogoEditDati;

  @NonNull
  public final Button buttonInterventoRiepilogoEditFirma;

  @NonNull
  public final Button buttonInterventoRiepilogoEditMacchinari;

  @NonNull
  public final Button buttonInterventoRiepilogoEditPersonale;

  /**
   * The only ImageView in the binding; all other non-button fields are TextViews.
   */
  @NonNull
  public final ImageView imgViewInterventoRiepilogoFirma;

  @NonNull
  public final TextView textViewInterventoRiepilogoArticoli;

  @NonNull
  public final TextView textViewInterventoRiepilogoArticoliHeader;

  @NonNull
  public final TextView textViewInterventoRiepilogoCliente;

  @NonNull
  public final TextView textViewInterventoRiepilogoCommessa;

  @NonNull
  public final TextView textViewInterventoRiepilogoDataOra;

  @NonNull
  public final TextView textViewInterventoRiepilogoDescrizione;

  @NonNull
  public final TextView textViewInterventoRiepilogoDurata;

  @NonNull
  public final TextView textViewInterventoRiepilogoFirma;

  @NonNull
  public final TextView textViewInterventoRiepilogoFirmaAnagrafica;

  @NonNull
  public final TextView textViewInterventoRiepilogoMacchinari;

  @NonNull
  public final TextView textViewInterventoRiepilogoMacchinariHeader;

  @NonNull
  public final TextView textViewInterventoRiepilogoMacchinariKm;

  @NonNull
  public final TextView textViewInterventoRiepilogoMacchinariOre;

  @NonNull
  public final TextView textViewInterventoRiepilogoPersonale;

  @NonNull
  public final TextView textViewInterventoRiepilogoPersonaleHeader;

  @NonNull
  public final TextView textViewInterventoRiepilogoPersonaleOre;

  @NonNull
  public final TextView textViewInterventoRiepilogoTitolo;

  /**
   * Private, so bind is the only way to get an instance. Parameters are positional and most share
   * the type TextView, so a change in order here must be matched at the call in bind: a swap would
   * still compile but would put the wrong view in a field.
   */
  private FragmentInterventoRiepilogoBinding(@NonNull ScrollView rootView, @NonNull Button buttonInterventoRiepilogoEditArticoli,
      @NonNull Button buttonInterventoRiepilogoEditDati,
      @NonNull Button buttonInterventoRiepilogoEditFirma,
      @NonNull Button buttonInterventoRiepilogoEditMacchinari,
      @NonNull Button buttonInterventoRiepilogoEditPersonale,
      @NonNull ImageView imgViewInterventoRiepilogoFirma,
      @NonNull TextView textViewInterventoRiepilogoArticoli,
      @NonNull TextView textViewInterventoRiepilogoArticoliHeader,
      @NonNull TextView textViewInterventoRiepilogoCliente,
      @NonNull TextView textViewInterventoRiepilogoCommessa,
      @NonNull TextView textViewInterventoRiepilogoDataOra,
      @NonNull TextView textViewInterventoRiepilogoDescrizione,
      @NonNull TextView textViewInterventoRiepilogoDurata,
      @NonNull TextView textViewInterventoRiepilogoFirma,
      @NonNull TextView textViewInterventoRiepilogoFirmaAnagrafica,
      @NonNull TextView textViewInterventoRiepilogoMacchinari,
      @NonNull TextView textViewInterventoRiepilogoMacchinariHeader,
      @NonNull TextView textViewInterventoRiepilogoMacchinariKm,
      @NonNull TextView textViewInterventoRiepilogoMacchinariOre,
      @NonNull TextView textViewInterventoRiepilogoPersonale,
      @NonNull TextView textViewInterventoRiepilogoPersonaleHeader,
      @NonNull TextView textViewInterventoRiepilogoPersonaleOre,
      @NonNull TextView textViewInterventoRiepilogoTitolo) {
    // The root is stored as passed, already cast to ScrollView by bind.
    this.rootView = rootView;
    this.buttonInterventoRiepilogoEditArticoli = buttonInterventoRiepilogoEditArticoli;
    this.buttonInterventoRiepilogoEditDati = buttonInterventoRiepilogoEditDati;
    this.buttonInterventoRiepilogoEditFirma = buttonInterventoRiepilogoEditFirma;
    this.buttonInterventoRiepilogoEditMacchinari = buttonInterventoRiepilogoEditMacchinari;
    this.buttonInterventoRiepilogoEditPersonale = buttonInterventoRiepilogoEditPersonale;
    this.imgViewInterventoRiepilogoFirma = imgViewInterventoRiepilogoFirma;
    this.textViewInterventoRiepilogoArticoli = textViewInterventoRiepilogoArticoli;
    this.textViewInterventoRiepilogoArticoliHeader = textViewInterventoRiepilogoArticoliHeader;
    this.textViewInterventoRiepilogoCliente = textViewInterventoRiepilogoCliente;
    this.textViewInterventoRiepilogoCommessa = textViewInterventoRiepilogoCommessa;
    this.textViewInterventoRiepilogoDataOra = textViewInterventoRiepilogoDataOra;
    this.textViewInterventoRiepilogoDescrizione = textViewInterventoRiepilogoDescrizione;
    this.textViewInterventoRiepilogoDurata = textViewInterventoRiepilogoDurata;
    this.textViewInterventoRiepilogoFirma = textViewInterventoRiepilogoFirma;
    this.textViewInterventoRiepilogoFirmaAnagrafica = textViewInterventoRiepilogoFirmaAnagrafica;
    this.textViewInterventoRiepilogoMacchinari = textViewInterventoRiepilogoMacchinari;
    this.textViewInterventoRiepilogoMacchinariHeader = textViewInterventoRiepilogoMacchinariHeader;
    this.textViewInterventoRiepilogoMacchinariKm = textViewInterventoRiepilogoMacchinariKm;
    this.textViewInterventoRiepilogoMacchinariOre = textViewInterventoRiepilogoMacchinariOre;
    this.textViewInterventoRiepilogoPersonale = textViewInterventoRiepilogoPersonale;
    this.textViewInterventoRiepilogoPersonaleHeader = textViewInterventoRiepilogoPersonaleHeader;
    this.textViewInterventoRiepilogoPersonaleOre = textViewInterventoRiepilogoPersonaleOre;
    this.textViewInterventoRiepilogoTitolo = textViewInterventoRiepilogoTitolo;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a ScrollView without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentInterventoRiepilogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points end in the same bind checks.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root is detached and the caller decides where to add
   * it.
   */
  @NonNull
  public static FragmentInterventoRiepilogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_intervento_riepilogo, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, so a layout missing any expected id fails here with the exception thrown
    // by bind.
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, as long as its root is a ScrollView and it
   * holds every expected id; otherwise it throws and returns nothing.
   */
  @NonNull
  public static FragmentInterventoRiepilogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The block ends with a return, so control reaches the code after it only through a break, and
    // that path always throws.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      id = R.id.button_intervento_riepilogo_edit_articoli;
      // The result is typed by the variable it is assigned to, so a view of another class under
      // this id fails with ClassCastException here rather than giving null.
      Button buttonInterventoRiepilogoEditArticoli = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoRiepilogoEditArticoli == null) {
        break missingId;
      }

      id = R.id.button_intervento_riepilogo_edit_dati;
      Button buttonInterventoRiepilogoEditDati = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoRiepilogoEditDati == null) {
        break missingId;
      }

      id = R.id.button_intervento_riepilogo_edit_firma;
      Button buttonInterventoRiepilogoEditFirma = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoRiepilogoEditFirma == null) {
        break missingId;
      }

      id = R.id.button_intervento_riepilogo_edit_macchinari;
      Button buttonInterventoRiepilogoEditMacchinari = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoRiepilogoEditMacchinari == null) {
        break missingId;
      }

      id = R.id.button_intervento_riepilogo_edit_personale;
      Button buttonInterventoRiepilogoEditPersonale = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterventoRiepilogoEditPersonale == null) {
        break missingId;
      }

      // Same pattern as the buttons, but the view must be an ImageView for the assignment to
      // succeed.
      id = R.id.img_view_intervento_riepilogo_firma;
      ImageView imgViewInterventoRiepilogoFirma = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInterventoRiepilogoFirma == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_articoli;
      TextView textViewInterventoRiepilogoArticoli = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoArticoli == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_articoli_header;
      TextView textViewInterventoRiepilogoArticoliHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoArticoliHeader == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_cliente;
      TextView textViewInterventoRiepilogoCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoCliente == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_commessa;
      TextView textViewInterventoRiepilogoCommessa = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoCommessa == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_data_ora;
      TextView textViewInterventoRiepilogoDataOra = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoDataOra == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_descrizione;
      TextView textViewInterventoRiepilogoDescrizione = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoDescrizione == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_durata;
      TextView textViewInterventoRiepilogoDurata = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoDurata == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_firma;
      TextView textViewInterventoRiepilogoFirma = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoFirma == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_firma_anagrafica;
      TextView textViewInterventoRiepilogoFirmaAnagrafica = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoFirmaAnagrafica == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_macchinari;
      TextView textViewInterventoRiepilogoMacchinari = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoMacchinari == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_macchinari_header;
      TextView textViewInterventoRiepilogoMacchinariHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoMacchinariHeader == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_macchinari_km;
      TextView textViewInterventoRiepilogoMacchinariKm = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoMacchinariKm == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_macchinari_ore;
      TextView textViewInterventoRiepilogoMacchinariOre = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoMacchinariOre == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_personale;
      TextView textViewInterventoRiepilogoPersonale = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoPersonale == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_personale_header;
      TextView textViewInterventoRiepilogoPersonaleHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoPersonaleHeader == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_riepilogo_personale_ore;
      TextView textViewInterventoRiepilogoPersonaleOre = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoPersonaleOre == null) {
        break missingId;
      }

      // The last lookup; passing it means all 23 child views were found.
      id = R.id.text_view_intervento_riepilogo_titolo;
      TextView textViewInterventoRiepilogoTitolo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoRiepilogoTitolo == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a missing view is reported before a
      // wrong root type; a root that is not a ScrollView throws ClassCastException. The arguments
      // must follow the constructor's parameter order exactly.
      return new FragmentInterventoRiepilogoBinding((ScrollView) rootView,
          buttonInterventoRiepilogoEditArticoli, buttonInterventoRiepilogoEditDati,
          buttonInterventoRiepilogoEditFirma, buttonInterventoRiepilogoEditMacchinari,
          buttonInterventoRiepilogoEditPersonale, imgViewInterventoRiepilogoFirma,
          textViewInterventoRiepilogoArticoli, textViewInterventoRiepilogoArticoliHeader,
          textViewInterventoRiepilogoCliente, textViewInterventoRiepilogoCommessa,
          textViewInterventoRiepilogoDataOra, textViewInterventoRiepilogoDescrizione,
          textViewInterventoRiepilogoDurata, textViewInterventoRiepilogoFirma,
          textViewInterventoRiepilogoFirmaAnagrafica, textViewInterventoRiepilogoMacchinari,
          textViewInterventoRiepilogoMacchinariHeader, textViewInterventoRiepilogoMacchinariKm,
          textViewInterventoRiepilogoMacchinariOre, textViewInterventoRiepilogoPersonale,
          textViewInterventoRiepilogoPersonaleHeader, textViewInterventoRiepilogoPersonaleOre,
          textViewInterventoRiepilogoTitolo);
    }
    // Here id still holds the value set just before the failing lookup. Example: if
    // text_view_intervento_riepilogo_durata is absent, the first twelve lookups pass, the
    // thirteenth breaks, and getResourceName turns that id into its full name of the form
    // package:id/text_view_intervento_riepilogo_durata.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException carrying that name, for example "Missing
    // required view with ID: " followed by the resource name of the durata view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
