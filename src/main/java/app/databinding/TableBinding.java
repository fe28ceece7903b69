/*
 * View binding for a table layout: a root LinearLayout, a header LinearLayout, eight
 * RelativeLayout rows and thirteen text views. bind looks up each of the twenty-two child views by
 * id in a fixed order, with one nested null check per lookup. It calls the constructor only once
 * every view is found; otherwise it throws, naming the first id it could not find. The constructor
 * just stores the references, and getRoot returns the root that bind was given. Callers supply an
 * already inflated view to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.gpl.R;

public final class TableBinding implements ViewBinding {

    /**
     * Fields map to ids by name, as bind shows: headerLayout to ll_head, rowNLayout to rlN and
     * textN to tbN.
     */
    public final LinearLayout headerLayout;
    /**
     * Only rows six to thirteen are held as layouts; the text views run from one to thirteen.
     */
    public final RelativeLayout row10Layout;
    public final RelativeLayout row11Layout;
    public final RelativeLayout row12Layout;
    public final RelativeLayout row13Layout;
    public final RelativeLayout row6Layout;
    public final RelativeLayout row7Layout;
    public final RelativeLayout row8Layout;
    public final RelativeLayout row9Layout;
    /**
     * rootLayout is the view passed to bind itself, not a child found by id.
     */
    public final LinearLayout rootLayout;
    public final TextView text1;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;

    /**
     * Parameters follow the lookup order in bind, which is the string order of the id names, not
     * numeric order: rl10 comes before rl6, and tb10 before tb2. Twenty-one of them share the
     * RelativeLayout or TextView type, so a misplaced argument compiles and silently swaps two
     * rows or cells.
     */
    public TableBinding(LinearLayout rootView, LinearLayout headerLayout, RelativeLayout row10Layout,
            RelativeLayout row11Layout, RelativeLayout row12Layout, RelativeLayout row13Layout,
            RelativeLayout row6Layout, RelativeLayout row7Layout, RelativeLayout row8Layout,
            RelativeLayout row9Layout, TextView text1, TextView text10, TextView text11, TextView text12,
            TextView text13, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
            TextView text7, TextView text8, TextView text9) {
        // Only stores references; no view is checked or changed. A caller using this constructor
        // directly must pass the non-null views bind would have found.
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.row10Layout = row10Layout;
        this.row11Layout = row11Layout;
        this.row12Layout = row12Layout;
        this.row13Layout = row13Layout;
        this.row6Layout = row6Layout;
        this.row7Layout = row7Layout;
        this.row8Layout = row8Layout;
        this.row9Layout = row9Layout;
        this.text1 = text1;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    /**
     * findChildViewById searches below rootView, and each result is cast before its null check. A
     * view of the wrong class under a correct id therefore throws ClassCastException rather than
     * the NullPointerException below.
     */
    public static TableBinding bind(View rootView) {
        // viewId is updated before every lookup, so the throw after the nest can name whichever
        // view failed first.
        int viewId = R.id.ll_head;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (headerLayout != null) {
            // Rows 10 to 13 are checked before rows 6 to 9. If both rl6 and rl10 are absent, the
            // error names rl10, because its lookup fails first and ends the chain.
            viewId = R.id.rl10;
            RelativeLayout row10Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (row10Layout != null) {
                viewId = R.id.rl11;
                RelativeLayout row11Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (row11Layout != null) {
                    viewId = R.id.rl12;
                    RelativeLayout row12Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (row12Layout != null) {
                        viewId = R.id.rl13;
                        RelativeLayout row13Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (row13Layout != null) {
                            viewId = R.id.rl6;
                            RelativeLayout row6Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (row6Layout != null) {
                                viewId = R.id.rl7;
                                RelativeLayout row7Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (row7Layout != null) {
                                    viewId = R.id.rl8;
                                    RelativeLayout row8Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                                    if (row8Layout != null) {
                                        viewId = R.id.rl9;
                                        RelativeLayout row9Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                                        if (row9Layout != null) {
                                            // Text cells come after all rows, so a missing tb1 is
                                            // reported only when every row layout was found.
                                            viewId = R.id.tb1;
                                            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (text1 != null) {
                                                // tb10 through tb13 are checked right after tb1 and
                                                // before tb2; with tb2 and tb12 both absent, the
                                                // message names tb12.
                                                viewId = R.id.tb10;
                                                TextView text10 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (text10 != null) {
                                                    viewId = R.id.tb11;
                                                    TextView text11 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (text11 != null) {
                                                        viewId = R.id.tb12;
                                                        TextView text12 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (text12 != null) {
                                                            viewId = R.id.tb13;
                                                            TextView text13 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (text13 != null) {
                                                                viewId = R.id.tb2;
                                                                TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (text2 != null) {
                                                                    viewId = R.id.tb3;
                                                                    TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (text3 != null) {
                                                                        viewId = R.id.tb4;
                                                                        TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (text4 != null) {
                                                                            viewId = R.id.tb5;
                                                                            TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (text5 != null) {
                                                                                viewId = R.id.tb6;
                                                                                TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (text6 != null) {
                                                                                    viewId = R.id.tb7;
                                                                                    TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (text7 != null) {
                                                                                        viewId = R.id.tb8;
                                                                                        TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (text8 != null) {
                                                                                            // tb9 is the twenty-second and last lookup; a
                                                                                            // missing tb9 is reported only after every other
                                                                                            // view has been found.
                                                                                            viewId = R.id.tb9;
                                                                                            TextView text9 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (text9 != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded. The root is cast to LinearLayout here,
                                                                                                // so a root of another class fails with
                                                                                                // ClassCastException even though every child was
                                                                                                // found.
                                                                                                return new TableBinding((LinearLayout) rootView, headerLayout,
                                                                                                        row10Layout, row11Layout, row12Layout, row13Layout,
                                                                                                        row6Layout, row7Layout, row8Layout, row9Layout,
                                                                                                        text1, text10, text11, text12, text13,
                                                                                                        text2, text3, text4, text5, text6,
                                                                                                        text7, text8, text9);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through every enclosing if to this line, with viewId still set to
        // the failed lookup. For example, a missing rl8 gives a message ending with the resource
        // name of R.id.rl8; getResourceName turns the numeric id into its package, type and entry
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Returns the same LinearLayout that bind received, not a new lookup.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
