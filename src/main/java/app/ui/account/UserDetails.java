/*
 * Immutable holder for twelve account and registration strings, from name through otp. Two
 * instances are equal when every field matches, with nulls compared through Intrinsics.areEqual.
 * hashCode folds the same twelve fields through HashUtils.combineHash, and toString prints each
 * field as name=value in declaration order.
 */
package app.ui.account;

import app.support.HashUtils;

import inflation.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {
    public final String name;
    public final String email;
    public final String mobile;
    public final String password;
    public final String confirmPassword;
    public final String address;
    public final String vehicleName;
    public final String barcode;
    public final String vehicleTypeId;
    public final String countryId;
    public final String countryCode;
    public final String otp;

    public UserDetails(String name, String email, String mobile, String password, String confirmPassword, String address, String vehicleName, String barcode, String vehicleTypeId, String countryId, String countryCode, String otp) {
        // Only mobile is checked; a null in any other field is allowed.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.address = address;
        this.vehicleName = vehicleName;
        this.barcode = barcode;
        this.vehicleTypeId = vehicleTypeId;
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.otp = otp;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; any object that is not a UserDetails, null
        // included, is not.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDetails)) {
            return false;
        }
        UserDetails userDetails = (UserDetails) obj;
        // Fields are compared in declaration order, and the check stops at the first one that
        // differs.
        return Intrinsics.areEqual(this.name, userDetails.name) && Intrinsics.areEqual(this.email, userDetails.email) && Intrinsics.areEqual(this.mobile, userDetails.mobile) && Intrinsics.areEqual(this.password, userDetails.password) && Intrinsics.areEqual(this.confirmPassword, userDetails.confirmPassword) && Intrinsics.areEqual(this.address, userDetails.address) && Intrinsics.areEqual(this.vehicleName, userDetails.vehicleName) && Intrinsics.areEqual(this.barcode, userDetails.barcode) && Intrinsics.areEqual(this.vehicleTypeId, userDetails.vehicleTypeId) && Intrinsics.areEqual(this.countryId, userDetails.countryId) && Intrinsics.areEqual(this.countryCode, userDetails.countryCode) && Intrinsics.areEqual(this.otp, userDetails.otp);
    }

    /**
     * Every field used by equals feeds this hash, so equal objects hash alike. A field added to
     * equals must be added here and to toString as well.
     */
    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31, starting from name and ending with otp added
        // last. A null name or otp contributes 0.
        return (this.otp == null ? 0 : this.otp.hashCode()) + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash((this.name == null ? 0 : this.name.hashCode()) * 31, 31, this.email), 31, this.mobile), 31, this.password), 31, this.confirmPassword), 31, this.address), 31, this.vehicleName), 31, this.barcode), 31, this.vehicleTypeId), 31, this.countryId), 31, this.countryCode);
    }

    @Override
    public final String toString() {
        // Each field's value is appended as is, and a null field prints as "null" through
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder("UserDetails(name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", vehicleName=");
        sb.append(this.vehicleName);
        sb.append(", barcode=");
        sb.append(this.barcode);
        sb.append(", vehicleTypeId=");
        sb.append(this.vehicleTypeId);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", otp=");
        // appendTail receives the builder, otp and the closing ')' to finish the text.
        return ViewInflater.appendTail(sb, this.otp, ')');
    }
}
