/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or passes an already inflated top view straight to bind.
 * bind finds each required child by id in a fixed order. It then either builds the object with
 * every reference set or throws on the first id it cannot find, so a returned object never holds a
 * null view. All references are final and set once in the private constructor, and the root is a
 * DrawerLayout exposed through getRoot.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodex.eyehrp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so its getRoot can be used like any other binding's; instances come only
 * from the static factories because the constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, kept private and reached only through getRoot; it is the same
     * object that was passed to bind.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final TextView aboutUsIv;

    @NonNull
    public final CardView buy;

    @NonNull
    public final TextView changePasswordIv;

    @NonNull
    public final TextView changeProfileIv;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatButton details;

    /**
     * Same object as rootView: bind assigns the cast root here instead of looking it up by id, so
     * drawer and getRoot() always return one view.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final TextView engLogo;

    @NonNull
    public final CardView imei;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final RelativeLayout layout3;

    @NonNull
    public final LinearLayout logout;

    @NonNull
    public final TextView logoutIv;

    @NonNull
    public final ImageView menuBtn;

    /**
     * Typed as ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout
     * (or subclass) or bind fails with a ClassCastException at its lookup.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    @NonNull
    public final CardView repair;

    @NonNull
    public final CardView sell;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final LinearLayout updatePasswordLayout;

    @NonNull
    public final LinearLayout updateProfileLayout;

    @NonNull
    public final CircleImageView userImg;

    @NonNull
    public final CircleImageView userImg2;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Only stores references and checks nothing itself; bind has already rejected every null
     * before calling it.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView aboutUsIv,
            @NonNull CardView buy, @NonNull TextView changePasswordIv,
            @NonNull TextView changeProfileIv, @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatButton details, @NonNull DrawerLayout drawer,
            @NonNull TextView engLogo, @NonNull CardView imei, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
            @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
            @NonNull RelativeLayout layout3, @NonNull LinearLayout logout,
            @NonNull TextView logoutIv, @NonNull ImageView menuBtn,
            @NonNull ConstraintLayout relativeLayout, @NonNull CardView repair, @NonNull CardView sell,
            @NonNull TextView textView2, @NonNull TextView textView8,
            @NonNull LinearLayout updatePasswordLayout, @NonNull LinearLayout updateProfileLayout,
            @NonNull CircleImageView userImg, @NonNull CircleImageView userImg2,
            @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.aboutUsIv = aboutUsIv;
        this.buy = buy;
        this.changePasswordIv = changePasswordIv;
        this.changeProfileIv = changeProfileIv;
        this.constraintLayout = constraintLayout;
        this.details = details;
        this.drawer = drawer;
        this.engLogo = engLogo;
        this.imei = imei;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.logout = logout;
        this.logoutIv = logoutIv;
        this.menuBtn = menuBtn;
        this.relativeLayout = relativeLayout;
        this.repair = repair;
        this.sell = sell;
        this.textView2 = textView2;
        this.textView8 = textView8;
        this.updatePasswordLayout = updatePasswordLayout;
        this.updateProfileLayout = updateProfileLayout;
        this.userImg = userImg;
        this.userImg2 = userImg2;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Returns the view handed to bind, already cast to DrawerLayout.
        return rootView;
    }

    /**
     * Equal to inflate(inflater, null, false): no container supplies layout parameters to the root
     * and nothing is attached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given, so the parent only
        // supplies the root's layout parameters and any attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise this addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the root is already added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any already inflated activity_main tree. Each lookup casts to the declared local
     * type, so a view with the right id but another class throws ClassCastException at that
     * assignment instead of reaching the missing-view error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A break out of this labelled block skips the return and lands on the error code below,
        // with id still holding the id that failed. For example, if R.id.buy is absent, aboutUsIv
        // is found, id becomes R.id.buy, that lookup returns null, and the exception names buy's
        // resource.
        missingId: {
            id = R.id.aboutUsIv;
            TextView aboutUsIv = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsIv == null) {
                break missingId;
            }

            id = R.id.buy;
            CardView buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.changePasswordIv;
            TextView changePasswordIv = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordIv == null) {
                break missingId;
            }

            id = R.id.changeProfileIv;
            TextView changeProfileIv = ViewBindings.findChildViewById(rootView, id);
            if (changeProfileIv == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.details;
            AppCompatButton details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            // The drawer is the root itself, not a child, so it needs no lookup. The cast throws
            // ClassCastException if the root is not a DrawerLayout, but only after the six lookups
            // above pass, so a root that also lacks one of those views reports that view instead.
            DrawerLayout drawer = (DrawerLayout) rootView;

            // The layout id eng_logo is read into the field engLogo, so renaming the id in the
            // layout means changing this constant too.
            id = R.id.eng_logo;
            TextView engLogo = ViewBindings.findChildViewById(rootView, id);
            if (engLogo == null) {
                break missingId;
            }

            id = R.id.imei;
            CardView imei = ViewBindings.findChildViewById(rootView, id);
            if (imei == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            // Ids layout_1 to layout_3 are read into layout1 to layout3.
            id = R.id.layout_1;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_3;
            RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.logout;
            LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.logoutIv;
            TextView logoutIv = ViewBindings.findChildViewById(rootView, id);
            if (logoutIv == null) {
                break missingId;
            }

            id = R.id.menuBtn;
            ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuBtn == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.repair;
            CardView repair = ViewBindings.findChildViewById(rootView, id);
            if (repair == null) {
                break missingId;
            }

            id = R.id.sell;
            CardView sell = ViewBindings.findChildViewById(rootView, id);
            if (sell == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.updatePasswordLayout;
            LinearLayout updatePasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (updatePasswordLayout == null) {
                break missingId;
            }

            id = R.id.updateProfileLayout;
            LinearLayout updateProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateProfileLayout == null) {
                break missingId;
            }

            id = R.id.userImg;
            CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.userImg2;
            CircleImageView userImg2 = ViewBindings.findChildViewById(rootView, id);
            if (userImg2 == null) {
                break missingId;
            }

            // view1 and view2 are held as plain View, so a widget of any class with these ids
            // passes the type check.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again for the
            // private rootView field, the same object already held in drawer.
            return new ActivityMainBinding((DrawerLayout) rootView, aboutUsIv, buy,
                    changePasswordIv, changeProfileIv, constraintLayout, details, drawer, engLogo,
                    imei, iv1, iv2, iv3, iv4, layout1, layout2, layout3, logout, logoutIv, menuBtn,
                    relativeLayout, repair, sell, textView2, textView8, updatePasswordLayout,
                    updateProfileLayout, userImg, userImg2, view1, view2);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable; it throws Resources.NotFoundException if the id is unknown to the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so callers of bind and inflate are not
        // forced to catch it, and no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
