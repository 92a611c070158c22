/*
 * A value object that pairs an int type with a string value. equals and hashCode both use the two
 * fields, so two tokens with the same pair are interchangeable as map or set keys.
 */
package com.evtalio.ai.feature.chat;

import app.util.LogStrings;

public final class Token {
    public final int type;
    public final String value;

    public Token(int i, String str) {
        this.type = i;
        this.value = str;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Token(type=").append(this.type).append(", value=");
        return LogStrings.appendTwoToString(this.value, ")", builder);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Token)) {
                return false;
            }
            Token token = (Token) obj;
            // value must not be null, because equals and hashCode call methods on it.
            if (this.type != token.type || !this.value.equals(token.value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // For example, type 2 adds 62 to the hash of the value.
        return this.value.hashCode() + (this.type * 31);
    }

}
