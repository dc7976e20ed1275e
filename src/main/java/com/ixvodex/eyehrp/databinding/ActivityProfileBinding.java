/*
 * Gives typed access to the views of the activity_profile layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate that layout and end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each required view by id in a fixed order. It
 * then either returns an object with every reference set or throws on the first id it cannot find,
 * so a returned object has no null fields. Most form inputs are held as TextInputEditText fields
 * next to TextInputLayout fields of matching names, plus two AutoCompleteTextView fields and a
 * MaterialButton.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodex.eyehrp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding; the private constructor leaves bind and the two inflate methods as the
 * only ways to get an instance.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; unlike the other fields it is not found by id but
     * is the view handed to bind itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names keep the exact spelling of the layout ids, including the capitalised Mobile,
     * Name and NameInputLayout, so code using them must match that case.
     */
    @NonNull
    public final TextInputEditText Mobile;

    @NonNull
    public final TextInputEditText Name;

    @NonNull
    public final TextInputLayout NameInputLayout;

    @NonNull
    public final TextInputEditText cnic;

    @NonNull
    public final TextInputLayout cnicInputLayout;

    /**
     * The TextInputLayout fields are paired with text fields by name only; bind looks each one up
     * on its own and never checks which input a layout contains.
     */
    @NonNull
    public final TextInputLayout districtInputLayout;

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final CardView imageLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView lo;

    @NonNull
    public final TextInputLayout mobileInputLayout;

    /**
     * Here relativeLayout really is a RelativeLayout, and the lookup in bind requires that class
     * for this id.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * AutoCompleteTextView instead of TextInputEditText, so these two fields also take an adapter
     * of suggestions through setAdapter.
     */
    @NonNull
    public final AutoCompleteTextView selectDistrictET;

    @NonNull
    public final AutoCompleteTextView selectThanaET;

    @NonNull
    public final TextInputLayout shopAddressInputLayout;

    @NonNull
    public final TextInputLayout shopMarketNameInputLayout;

    @NonNull
    public final TextInputLayout shopNameInputLayout;

    @NonNull
    public final TextInputEditText shopeAddressName;

    @NonNull
    public final TextInputEditText shopeMarketName;

    @NonNull
    public final TextInputEditText shopeName;

    /**
     * Typed as MaterialButton; a plain Button with this id would fail the cast in bind.
     */
    @NonNull
    public final MaterialButton submitBtn;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextInputLayout thanaaInputLayout;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextInputEditText userName;

    @NonNull
    public final TextInputLayout userNameInputLayout;

    @NonNull
    public final TextInputEditText userPassword;

    @NonNull
    public final TextInputEditText userPasswordConfirm;

    @NonNull
    public final TextInputLayout userPasswordConfirmInputLayout;

    @NonNull
    public final TextInputLayout userPasswordInputLayout;

    /**
     * Only stores references; every null check happens in bind first. Many parameters share a
     * type, for example several TextInputLayout in a row, so the argument order in bind's final
     * call must match this list exactly, or a swap compiles but binds the wrong views.
     */
    private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText Mobile, @NonNull TextInputEditText Name,
            @NonNull TextInputLayout NameInputLayout, @NonNull TextInputEditText cnic,
            @NonNull TextInputLayout cnicInputLayout, @NonNull TextInputLayout districtInputLayout,
            @NonNull TextInputEditText email, @NonNull TextInputLayout emailInputLayout,
            @NonNull CardView imageLayout, @NonNull ImageView imageView, @NonNull ImageView iv,
            @NonNull TextView lo, @NonNull TextInputLayout mobileInputLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull AutoCompleteTextView selectDistrictET,
            @NonNull AutoCompleteTextView selectThanaET,
            @NonNull TextInputLayout shopAddressInputLayout,
            @NonNull TextInputLayout shopMarketNameInputLayout,
            @NonNull TextInputLayout shopNameInputLayout, @NonNull TextInputEditText shopeAddressName,
            @NonNull TextInputEditText shopeMarketName, @NonNull TextInputEditText shopeName,
            @NonNull MaterialButton submitBtn, @NonNull TextView text,
            @NonNull TextInputLayout thanaaInputLayout, @NonNull TextView tvImage,
            @NonNull TextInputEditText userName, @NonNull TextInputLayout userNameInputLayout,
            @NonNull TextInputEditText userPassword, @NonNull TextInputEditText userPasswordConfirm,
            @NonNull TextInputLayout userPasswordConfirmInputLayout,
            @NonNull TextInputLayout userPasswordInputLayout) {
        this.rootView = rootView;
        this.Mobile = Mobile;
        this.Name = Name;
        this.NameInputLayout = NameInputLayout;
        this.cnic = cnic;
        this.cnicInputLayout = cnicInputLayout;
        this.districtInputLayout = districtInputLayout;
        this.email = email;
        this.emailInputLayout = emailInputLayout;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.iv = iv;
        this.lo = lo;
        this.mobileInputLayout = mobileInputLayout;
        this.relativeLayout = relativeLayout;
        this.selectDistrictET = selectDistrictET;
        this.selectThanaET = selectThanaET;
        this.shopAddressInputLayout = shopAddressInputLayout;
        this.shopMarketNameInputLayout = shopMarketNameInputLayout;
        this.shopNameInputLayout = shopNameInputLayout;
        this.shopeAddressName = shopeAddressName;
        this.shopeMarketName = shopeMarketName;
        this.shopeName = shopeName;
        this.submitBtn = submitBtn;
        this.text = text;
        this.thanaaInputLayout = thanaaInputLayout;
        this.tvImage = tvImage;
        this.userName = userName;
        this.userNameInputLayout = userNameInputLayout;
        this.userPassword = userPassword;
        this.userPasswordConfirm = userPasswordConfirm;
        this.userPasswordConfirmInputLayout = userPasswordConfirmInputLayout;
        this.userPasswordInputLayout = userPasswordInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, already cast to ConstraintLayout.
        return rootView;
    }

    /**
     * Equal to inflate(inflater, null, false): no parent supplies layout parameters and nothing is
     * attached.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a given parent only supplies the root's layout
        // parameters, and any attaching is done on the next lines.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise this addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view leaves the root already added to the
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Accepts any inflated activity_profile tree. The generic lookup casts its result to the
     * declared local type, so a view with the right id but another class throws ClassCastException
     * at that assignment, before the null check.
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A break leaves this labelled block, skipping the return so control falls to the error
        // code with id holding the last id tried. For example, if both cnic and email were absent,
        // cnic is tried first, so the exception names cnic and email is never looked up.
        missingId: {
            id = R.id.Mobile;
            TextInputEditText Mobile = ViewBindings.findChildViewById(rootView, id);
            if (Mobile == null) {
                break missingId;
            }

            id = R.id.Name;
            TextInputEditText Name = ViewBindings.findChildViewById(rootView, id);
            if (Name == null) {
                break missingId;
            }

            id = R.id.NameInputLayout;
            TextInputLayout NameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (NameInputLayout == null) {
                break missingId;
            }

            id = R.id.cnic;
            TextInputEditText cnic = ViewBindings.findChildViewById(rootView, id);
            if (cnic == null) {
                break missingId;
            }

            id = R.id.cnicInputLayout;
            TextInputLayout cnicInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cnicInputLayout == null) {
                break missingId;
            }

            id = R.id.districtInputLayout;
            TextInputLayout districtInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (districtInputLayout == null) {
                break missingId;
            }

            id = R.id.email;
            TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.emailInputLayout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.lo;
            TextView lo = ViewBindings.findChildViewById(rootView, id);
            if (lo == null) {
                break missingId;
            }

            id = R.id.mobileInputLayout;
            TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileInputLayout == null) {
                break missingId;
            }

            // This lookup expects a RelativeLayout, while the activity_main binding expects a
            // ConstraintLayout under the same id name; each class checks only against its own
            // layout.
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.selectDistrictET;
            AutoCompleteTextView selectDistrictET = ViewBindings.findChildViewById(rootView, id);
            if (selectDistrictET == null) {
                break missingId;
            }

            id = R.id.selectThanaET;
            AutoCompleteTextView selectThanaET = ViewBindings.findChildViewById(rootView, id);
            if (selectThanaET == null) {
                break missingId;
            }

            id = R.id.shopAddressInputLayout;
            TextInputLayout shopAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopAddressInputLayout == null) {
                break missingId;
            }

            id = R.id.shopMarketNameInputLayout;
            TextInputLayout shopMarketNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopMarketNameInputLayout == null) {
                break missingId;
            }

            id = R.id.shopNameInputLayout;
            TextInputLayout shopNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopNameInputLayout == null) {
                break missingId;
            }

            id = R.id.shopeAddressName;
            TextInputEditText shopeAddressName = ViewBindings.findChildViewById(rootView, id);
            if (shopeAddressName == null) {
                break missingId;
            }

            id = R.id.shopeMarketName;
            TextInputEditText shopeMarketName = ViewBindings.findChildViewById(rootView, id);
            if (shopeMarketName == null) {
                break missingId;
            }

            id = R.id.shopeName;
            TextInputEditText shopeName = ViewBindings.findChildViewById(rootView, id);
            if (shopeName == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.thanaaInputLayout;
            TextInputLayout thanaaInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (thanaaInputLayout == null) {
                break missingId;
            }

            id = R.id.tvImage;
            TextView tvImage = ViewBindings.findChildViewById(rootView, id);
            if (tvImage == null) {
                break missingId;
            }

            // The id user_name is read into the field userName, so a change to that id in the
            // layout needs this constant changed too.
            id = R.id.user_name;
            TextInputEditText userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userNameInputLayout;
            TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNameInputLayout == null) {
                break missingId;
            }

            id = R.id.userPassword;
            TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
            if (userPassword == null) {
                break missingId;
            }

            id = R.id.userPasswordConfirm;
            TextInputEditText userPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (userPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.userPasswordConfirmInputLayout;
            TextInputLayout userPasswordConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (userPasswordConfirmInputLayout == null) {
                break missingId;
            }

            // Last required lookup; getting past it means all 32 looked-up views exist, since any
            // earlier failure has already left the block.
            id = R.id.userPasswordInputLayout;
            TextInputLayout userPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (userPasswordInputLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup, so a root of
            // another class surfaces as ClassCastException only when no view is missing.
            return new ActivityProfileBinding((ConstraintLayout) rootView, Mobile, Name,
                    NameInputLayout, cnic, cnicInputLayout, districtInputLayout, email,
                    emailInputLayout, imageLayout, imageView, iv, lo, mobileInputLayout,
                    relativeLayout, selectDistrictET, selectThanaET, shopAddressInputLayout,
                    shopMarketNameInputLayout, shopNameInputLayout, shopeAddressName, shopeMarketName,
                    shopeName, submitBtn, text, thanaaInputLayout, tvImage, userName,
                    userNameInputLayout, userPassword, userPasswordConfirm,
                    userPasswordConfirmInputLayout, userPasswordInputLayout);
        }
        // getResourceName gives the id's full package:type/entry name for the message; it throws
        // Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not
        // forced to catch it, and no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
