/*
 * Holds the views of one layout as final fields, set once by the constructor; getRoot returns the
 * ConstraintLayout root. Both llEmpty and llList are held, and nothing here sets their visibility,
 * so choosing which one shows is left to the code that owns the binding.
 */
package app.binding;

import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Hand-written view binding: the views its screen looks up, in the order the screen hands them over. */
public final class ScanResultLayout implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btClean;
    public final AppCompatImageView backButton;
    public final AppCompatImageView selectAll;
    public final AppCompatImageView icType;
    public final LinearLayoutCompat llEmpty;
    public final LinearLayoutCompat llList;
    public final RecyclerView rvList;
    public final Space spaceBar;
    public final AppCompatTextView tvFoundSize;
    public final AppCompatTextView tvTitle;

    /**
     * Three AppCompatImageViews, two LinearLayoutCompats and two AppCompatTextViews each share a
     * type, so only their position in this call tells them apart; swapping, say, selectAll and
     * icType still compiles.
     */
    public ScanResultLayout(ConstraintLayout root, MaterialButton btClean, AppCompatImageView backButton, AppCompatImageView selectAll, AppCompatImageView icType, LinearLayoutCompat llEmpty, LinearLayoutCompat llList, RecyclerView rvList, Space spaceBar, AppCompatTextView tvFoundSize, AppCompatTextView tvTitle) {
        this.root = root;
        this.btClean = btClean;
        this.backButton = backButton;
        this.selectAll = selectAll;
        this.icType = icType;
        this.llEmpty = llEmpty;
        this.llList = llList;
        this.rvList = rvList;
        this.spaceBar = spaceBar;
        this.tvFoundSize = tvFoundSize;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
