// Replacement for Fragmentation's SupportActivity: a plain androidx FragmentActivity (no fragment stack).
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

public class SupportActivity extends FragmentActivity {
}
