/*
 * Holds an immutable record of six values: name, surname, birth date string, a CountryRow, a promo
 * code and saveTime. Equality, hashing and text output cover all six. withCountry returns a new
 * instance with only the country replaced.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataModel {
    public final String name;
    public final String surname;
    public final String dateBirthday;
    public final CountryRow country;
    public final String promo;
    public final long saveTime;

    public PersonalDataModel(String name, String surname, String dateBirthday, CountryRow country, String promo, long saveTime) {
        this.name = name;
        this.surname = surname;
        this.dateBirthday = dateBirthday;
        this.country = country;
        this.promo = promo;
        this.saveTime = saveTime;
    }

    /**
     * The model passed in is left unchanged; e.g. withCountry(m, row) keeps m's name, promo and
     * saveTime and equals m only if row equals m.country.
     */
    public static PersonalDataModel withCountry(PersonalDataModel model, CountryRow country) {
        return new PersonalDataModel(model.name, model.surname, model.dateBirthday, country, model.promo, model.saveTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalDataModel)) {
            return false;
        }
        PersonalDataModel personalDataModel = (PersonalDataModel) other;
        if (!Intrinsics.areEqual(this.name, personalDataModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, personalDataModel.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateBirthday, personalDataModel.dateBirthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, personalDataModel.country)) {
            return false;
        }
        // Fields are compared in declaration order with null-safe equality, and saveTime must
        // match exactly, so two models that differ only in save time are not equal.
        return Intrinsics.areEqual(this.promo, personalDataModel.promo) && this.saveTime == personalDataModel.saveTime;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // The hash multiplies by 31 for each field in declaration order, with 0 for each null
        // field.
        int iHashCode = ((str == null ? 0 : str.hashCode()) * 31) + (this.surname == null ? 0 : this.surname.hashCode());
        String str2 = this.dateBirthday;
        int iHashCode2 = ((((((iHashCode * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.country == null ? 0 : this.country.hashCode())) * 31) + (this.promo == null ? 0 : this.promo.hashCode())) * 31;
        long j = this.saveTime;
        // The long saveTime is folded to an int by xoring its high and low halves, as
        // Long.hashCode does; e.g. saveTime 1 adds 1.
        return iHashCode2 + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        // Produces PersonalDataModel(name=..., surname=..., ..., saveTime=...), and a null field
        // prints as null.
        StringBuilder sb = new StringBuilder("PersonalDataModel(name=");
        sb.append(this.name);
        sb.append(", surname=");
        sb.append(this.surname);
        sb.append(", dateBirthday=");
        sb.append(this.dateBirthday);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", promo=");
        sb.append(this.promo);
        sb.append(", saveTime=");
        return sb.append(this.saveTime).append(")").toString();
    }
}
