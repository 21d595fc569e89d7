package app.core.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the cleaner's tabs.
 */
public class BaseFragment extends Fragment {
}
