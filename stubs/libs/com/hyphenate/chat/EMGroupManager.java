// Replacement for the Easemob (Hyphenate) chat SDK's EMGroupManager: this app has no groups.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
