// Replacement for the Easemob (Hyphenate) chat SDK's EMMessageBody (base of the body types).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
