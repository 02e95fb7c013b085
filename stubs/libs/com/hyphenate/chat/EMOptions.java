// Replacement for the Easemob (Hyphenate) chat SDK's EMOptions: no options are read by this replacement.
package com.hyphenate.chat;

public class EMOptions {
}
