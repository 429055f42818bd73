/*
 * A language choice for a picker: a code, a display name, an int countryFlag and a mutable
 * selected flag that starts false. Unlike the other items it is not Parcelable, and its equals and
 * hashCode include the selection state.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel;

import checks.NullChecks;

import hashing.HashCodes;

public final class LanguageItem {

    public final String languageCode;
    public final String languageName;
    public final int countryFlag;

    /**
     * This is the only mutable field. Because equals and hashCode both read it, toggling an item
     * changes its hash, so an item stored in a hash-based set or map will not be found under its
     * old hash after the change.
     */
    public boolean isSelected;

    /**
     * The constructor does no null checks, but hashCode calls languageCode.hashCode(), so
     * languageCode must be non-null before the item is hashed.
     */
    public LanguageItem(String languageCode, int countryFlag, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.countryFlag = countryFlag;
        isSelected = false;
    }

    public int hashCode() {
        int hash = (HashCodes.combine(this.languageName, this.languageCode.hashCode() * 31, 31) + this.countryFlag) * 31;
        return hash + (this.isSelected ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) other;
        if (!NullChecks.areEqual(this.languageCode, languageItem.languageCode)) {
            return false;
        }
        if (!NullChecks.areEqual(this.languageName, languageItem.languageName)) {
            return false;
        }
        if (this.countryFlag != languageItem.countryFlag) {
            return false;
        }
        if (this.isSelected != languageItem.isSelected) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LanguageItem(languageCode=");
        sb.append(this.languageCode);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", countryFlag=");
        sb.append(this.countryFlag);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }
}
