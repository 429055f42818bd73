/*
 * Binds one language row. setLanguage() and setHandler() store values and set dirty bits, and each
 * pass fills the flag image, name text and text color from the language. The flag loads through
 * Glide with a signature built from the app version and the night-mode bits, so a change in either
 * one reloads the flag instead of reusing a cached drawable. Taps on the root layout reach
 * onLanguageClick(), which hands the current language to the stored listener.
 */
package app.databinding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callbacks.LanguageClickCallback;

import com.google.android.material.textview.MaterialTextView;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.ClickBindingAdapterKt;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem;

import listeners.LanguageSelectionListener;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Flag bits: 1 means language set, 2 means handler set, 4 is the full rebind from
 * invalidateAll(). Views refresh under mask 5, and the click listener only under bit 4.
 */
public final class LanguageItemBinding extends app.databinding.BaseLanguageItemBinding implements LanguageClickCallback.OnLanguageClickListener {

    /** Flag signature keys by package name, shared by every row for the life of the process. */
    private static final ConcurrentHashMap<String, com.bumptech.glide.load.Key> VERSION_KEYS = new ConcurrentHashMap<>();
    public long mDirtyFlags;
    /**
     * Built with this row as its listener and attached to rootLayout as its tap handler.
     */
    public final LanguageClickCallback clickCallback;

    public LanguageItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 3,
                        null, null));
    }

    // Receives the views mapped once by the public constructor
    private LanguageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the flag image and slot 2 the name text.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2]);
        // invalidateAll() below replaces -1 with 4 before any pass, so the first pass both refreshes
        // the views and attaches the listener.
        this.mDirtyFlags = -1L;
        super.flagImage.setTag(null);
        super.rootLayout.setTag(null);
        super.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), because the first pass hands this callback to rootLayout as
        // its click listener.
        this.clickCallback = new LanguageClickCallback(this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String languageName = null;
        int languageCountryFlag = 0;
        boolean languageIsSelected = false;
        int nameTextColor = 0;

        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass marks the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final LanguageItem language = this.language;
        // Mask 5 covers bits 1 and 4. After setLanguage() the flags are 1 (1 & 5 = 1) and after
        // invalidateAll() they are 4 (4 & 5 = 4), while setHandler() alone gives 2 & 5 = 0 and
        // refreshes nothing.
        if ((dirtyFlags & 5L) != 0) {
            if (language != null) {
                // read language.countryFlag
                languageCountryFlag = language.countryFlag;
                // read language.isSelected
                languageIsSelected = language.isSelected;
                // read language.languageName
                languageName = language.languageName;
            }
            if ((dirtyFlags & 5L) != 0) {
                if (languageIsSelected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // The color follows isSelected, so selected and unselected rows draw their names in
            // different colors.
            nameTextColor = getColorFromResource(
                    this.nameText, languageIsSelected ? R.color.language_selected : R.color.language_unselected);
        }

        if ((dirtyFlags & 5L) != 0) {
            // Load the flag drawable, signed with the app version and the night mode
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.flagImage);
            // Boxing to Integer selects Glide's resource-id overload of load().
            Integer flagResource = languageCountryFlag;
            com.bumptech.glide.RequestBuilder<Drawable> flagRequest = requestManager.load(flagResource);
            Context context = this.flagImage.getContext();
            String packageName = context.getPackageName();
            ConcurrentHashMap<String, com.bumptech.glide.load.Key> versionKeys = VERSION_KEYS;
            // The key is built only on the first miss for this package name; later rows reuse the
            // cached key.
            com.bumptech.glide.load.Key versionKey = versionKeys.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException ex) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), ex);
                    packageInfo = null;
                }
                // If the package info cannot be read, a random UUID is used as the version, so the
                // key matches no key from an earlier process.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                com.bumptech.glide.signature.ObjectKey newKey = new com.bumptech.glide.signature.ObjectKey(version);
                // putIfAbsent keeps whichever key was stored first. If another thread won the
                // race, its key is returned and used; a null return means this key was stored.
                versionKey = versionKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // 0x30 masks uiMode down to its night-mode bits, so switching between light and dark
            // gives a different value and therefore a different signature.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            com.bumptech.glide.load.Key signature = new com.bumptech.glide.signature.ObjectKey(java.util.Arrays.asList(nightMode, versionKey));
            // Glide.with(flagImage) ties the request to the view's lifecycle, and into() replaces
            // any earlier request on the same view.
            flagRequest.apply(new com.bumptech.glide.request.RequestOptions().signature(signature)).into(this.flagImage);

            // Only replace the text when its contents actually changed
            MaterialTextView nameText = this.nameText;
            CharSequence currentText = nameText.getText();
            // Skips the update when both refer to the same object, or when the new name is null
            // and the view already shows empty text.
            if (languageName != currentText && (languageName != null || currentText.length() != 0)) {
                if ((Object) languageName instanceof Spanned) {
                    if (!languageName.equals(currentText)) {
                        nameText.setText(languageName);
                    }
                } else {
                    // Compares the lengths and then each char, so a recycled row that already
                    // shows the same name gets no setText() call; for example, "Hindi" against
                    // "English" differs at lengths 5 and 7.
                    boolean textChanged = false;
                    if ((languageName == null) != (currentText == null)) {
                        textChanged = true;
                    } else if (languageName != null) {
                        int length = languageName.length();
                        if (length != currentText.length()) {
                            textChanged = true;
                        } else {
                            for (int index = 0; index < length; index++) {
                                if (languageName.charAt(index) != currentText.charAt(index)) {
                                    textChanged = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (textChanged) {
                        nameText.setText(languageName);
                    }
                }
            }
            this.nameText.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Runs only when bit 4 is set, so the listener is attached on the pass that follows
            // invalidateAll().
            ClickBindingAdapterKt.setOnRapidSafeClick(this.rootLayout, this.clickCallback);
        }
    }

    @Override
    public void onLanguageClick(View view) {
        // The row hands its language to the handler set on it; without a handler the tap is dropped.
        LanguageSelectionListener handler = this.clickHandler;
        // Reads language at tap time, so the listener gets the item last passed to setLanguage(),
        // even before a pass has run.
        if (handler != null) {
            handler.onLanguageSelected(this.language);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return this.mDirtyFlags != 0;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending bits 1 and 2; bit 4 still refreshes
            // everything mask 5 covers and also attaches the listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setLanguage(final LanguageItem language) {
        this.language = language;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public void setHandler(final LanguageSelectionListener handler) {
        this.clickHandler = handler;
        synchronized (this) {
            // Bit 2 is outside both masks, so the pass it requests changes no view. The new
            // handler still takes effect because onLanguageClick() reads the field when the row is
            // tapped.
            this.mDirtyFlags |= 2L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
