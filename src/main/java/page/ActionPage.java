package page;

import androidx.fragment.app.Fragment;

/** A screen whose button runs the screen's own action. */
public abstract class ActionPage extends Fragment {
    public abstract void handleAction();
}
