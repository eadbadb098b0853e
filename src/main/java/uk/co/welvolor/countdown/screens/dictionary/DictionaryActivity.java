/*
 * Hosts the dictionary screen: it builds the view layer, binds it to an activity-scoped view model
 * and relays traffic both ways. In onCreate, each LiveData stream of the view model is observed
 * with the activity as lifecycle owner and pushed into the matching view method. User events come
 * back through WordClickListener callbacks, which are registered only between onStart and onStop.
 * The add-word dialog collects a name and a description and sends them to the view model together
 * with the offered words.
 */
package uk.co.welvolor.countdown.screens.dictionary;

import kotlin.Pair;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import dictionaryscreen.DictionaryViewModel;
import dictionaryscreen.DictionaryViewMvc;
import dictionaryscreen.DictionaryViewMvcImpl;
import dictionaryscreen.WordClickListener;

import dictionaryviewmodel.DictionaryViewModelImpl;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import uk.co.welvolor.countdown.R;

import words.StemList;

/**
 * Dictionary activity.
 */
public final class DictionaryActivity extends BaseDictionaryActivity
        implements WordClickListener {

    /**
     * Resolved on first getValue(). StoreProvider supplies the activity's ViewModelStore,
     * FactoryProvider its default factory and ExtrasProvider its default creation extras, since no
     * extras producer is passed. The instance is kept in that store, so the same one is returned
     * to the activity after a configuration change.
     */
    private final Lazy viewModel =
        new ViewModelLazy(Reflection.getOrCreateKotlinClass(DictionaryViewModelImpl.class),
            new StoreProvider(this),
            new FactoryProvider(this),
            new ExtrasProvider(null, this)
        );

    /**
     * Assigned in onCreate; onStart, onStop and every observer use it, so they rely on onCreate
     * having run first.
     */
    private DictionaryViewMvc viewMvc;

    /**
     * Negative-button handler; the null check skips cancelling when no dialog is passed in.
     */
    private static void cancelDialog(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }

    /**
     * Positive-button handler: closes the dialog first, then hands the entered name, the
     * description and the offered words to the view model.
     */
    private static void submitNewWord(DictionaryActivity dictionaryActivity, View addWordDialogView, List words,
                               DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
        // Both fields are read at click time, so whatever was typed is what gets sent; an empty
        // field yields an empty string.
        dictionaryActivity
                .getViewModel()
                .addWordList(
                ((EditText) addWordDialogView.findViewById(R.id.name)).getText().toString(),
                ((EditText) addWordDialogView.findViewById(R.id.description)).getText().toString(),
                words
        );
    }

    private DictionaryViewModel getViewModel() {
        return (DictionaryViewModel) viewModel.getValue();
    }

    @Override
    public void searchWord(String word) {
        // Only forwards the word; the results come back through the observers set up in onCreate.
        getViewModel().lookUpWord(word);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The view layer inflates its own hierarchy with no parent; its root then becomes the
        // content view and its toolbar the action bar, so it must exist before either call.
        viewMvc = new DictionaryViewMvcImpl(inflater, null);
        setContentView(viewMvc.getRootView());
        setSupportActionBar(viewMvc.getToolbar());

        // Each observer is tied to this activity's lifecycle, so LiveData delivers values only
        // while the activity is at least started and drops the observer on destroy. Each lambda
        // casts the raw value to the type the view method expects and returns Unit to satisfy
        // Function1.
        getViewModel().getWords().observe(this, new FunctionObserver(
            words -> {
                viewMvc.showWords((List) words);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getStemList().observe(this, new FunctionObserver(
            wordDetails -> {
                viewMvc.showStemList((StemList) wordDetails);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getFilteredWords().observe(this, new FunctionObserver(
            filteredWords -> {
                viewMvc.showFilteredWords((List) filteredWords);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getDefinitions().observe(this, new FunctionObserver(
            definitions -> {
                viewMvc.showDefinitions((List) definitions);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getSuggestions().observe(this, new FunctionObserver(
            suggestions -> {
                viewMvc.showSuggestions((List) suggestions);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getRecentWords().observe(this, new FunctionObserver(
            recentWords -> {
                viewMvc.showRecentWords((List) recentWords);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getAllWords().observe(this, new FunctionObserver(
            allWords -> {
                viewMvc.showAllWords((List) allWords);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getLastSearchedWord().observe(this, new FunctionObserver(
            lastSearchedWord -> {
                viewMvc.showLastSearchedWord((String) lastSearchedWord);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getPossibleWords().observe(this, new FunctionObserver(
            possibleWords -> {
                viewMvc.showPossibleWords((List) possibleWords);
                return Unit.INSTANCE;
            }
        ));

        getViewModel().getErrorState().observe(this, new FunctionObserver(
            errorState -> {
                // The error state arrives as a Pair and is handed to the view unchanged.
                viewMvc.showErrorState((Pair) errorState);
                return Unit.INSTANCE;
            }
        ));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits view callbacks to the period when
        // the activity is started.
        viewMvc.registerListener(this);
    }

    @Override
    protected void onStop() {
        viewMvc.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void showAddWordDialog(List list) {
        // With a null root the attach flag has no effect, and the inflated layout itself is
        // returned for use as the dialog's content.
        final View addWordDialogView = getLayoutInflater().inflate(R.layout.dialog_add_word, null, true);

        // The title counts the offered items, so a list of three gives "Add 3 items"; the positive
        // lambda captures the inflated view and the list so that submitNewWord can read them when
        // clicked.
        AlertDialog.Builder dialog =
                new AlertDialog.Builder(
                    this,
                R.style.AddWordDialogTheme)
                .setTitle("Add " + list.size() + " items")
                .setMessage("containing words")
                .setNegativeButton("cancel", DictionaryActivity::cancelDialog)
                .setPositiveButton("yep", (dialogInterface, which) -> submitNewWord(this, addWordDialogView, list, dialogInterface, which));

        ((EditText) addWordDialogView.findViewById(R.id.name)).setHint("Add a name");
        ((EditText) addWordDialogView.findViewById(R.id.description)).setHint("Add a description");

        // The custom view must be set before show(), because show() creates the dialog from the
        // builder's current settings.
        dialog.setView(addWordDialogView);
        dialog.show();
    }
}
