/*
 * Holds five LabeledText values with value-based equality, hashing and text over all five. The
 * constructor rejects any null argument, which lets hashCode call hashCode on each field without
 * null checks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataModelUI {

    public final LabeledText name;

    public final LabeledText surName;

    public final LabeledText dateBirthday;

    public final LabeledText country;

    public final LabeledText promo;

    public PersonalDataModelUI(LabeledText name2, LabeledText surName2, LabeledText dateBirthday2, LabeledText country2, LabeledText promo2) {
        // Each check throws NullPointerException naming the first null parameter, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(surName2, "surName");
        Intrinsics.checkNotNullParameter(dateBirthday2, "dateBirthday");
        Intrinsics.checkNotNullParameter(country2, "country");
        Intrinsics.checkNotNullParameter(promo2, "promo");
        this.name = name2;
        this.surName = surName2;
        this.dateBirthday = dateBirthday2;
        this.country = country2;
        this.promo = promo2;
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof PersonalDataModelUI)) {
            return false;
        }
        PersonalDataModelUI personalDataUiState = (PersonalDataModelUI) p;
        return Intrinsics.areEqual(this.name, personalDataUiState.name) && Intrinsics.areEqual(this.surName, personalDataUiState.surName) && Intrinsics.areEqual(this.dateBirthday, personalDataUiState.dateBirthday) && Intrinsics.areEqual(this.country, personalDataUiState.country) && Intrinsics.areEqual(this.promo, personalDataUiState.promo);
    }

    @Override
    public final int hashCode() {
        // Expands to ((((name·31 + surName)·31 + dateBirthday)·31 + country)·31 + promo). Equal
        // objects therefore hash equally, and swapping two field values changes the hash.
        return this.promo.hashCode() + ((this.country.hashCode() + ((this.dateBirthday.hashCode() + ((this.surName.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all five fields by name, in declaration order.
        return "PersonalDataModelUI(name=" + this.name + ", surName=" + this.surName + ", dateBirthday=" + this.dateBirthday + ", country=" + this.country + ", promo=" + this.promo + ")";
    }
}
