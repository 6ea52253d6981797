// Replacement for the RxLifecycle 2 components library: the support fragment type the app's views name as their request-lifecycle owner (the app only ever passes null).
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
