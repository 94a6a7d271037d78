package app.inspection.ui;

import androidx.fragment.app.Fragment;

/**
 * Common base of the drawer's dashboard fragments.
 */
public abstract class BaseFragment extends Fragment {
}
