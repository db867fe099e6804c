/*
 * Holds the cash-register settings response as a tree of plain classes. Gson @SerializedName
 * annotations bind their fields to JSON keys. The top level carries status fields and an optional
 * DataInfo, which nests Permissions, Currency, Geo and AmountSettings. Every field is a val with a
 * default and no constructor takes arguments, so values can only be filled in by reflective
 * deserialization. Each class overrides equals, hashCode and toString over all of its fields,
 * private ones included, which gives value semantics across the whole tree.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Кассовые настройки
 *
 * @description Класс-результат с информацией о кассе
 *
 * @property success признак успешности операции
 * @property message сообщение
 * @property close - признак закрытия
 * @property reboot - признак перезагрузки
 * @property errorId - идентификатор ошибки
 * @property dataInfo - информация о кассе
 */
class CashSettingsResult {
    /**
     * This is the only non-null field. It defaults to false, so it is compared and hashed without
     * a null branch and stays false when nothing sets it.
     */
    @SerializedName("Success")
    val success = false

    @SerializedName("Message")
    val message: String? = null

    /**
     * Private with no accessor, so nothing outside the class can read it, yet it still takes part
     * in equals, hashCode and toString below.
     */
    @SerializedName("Close")
    private val close: Boolean? = null

    /**
     * Private like close, and a nullable Int. A null reboot and a zero reboot are different values
     * here, so equals treats them as unequal.
     */
    @SerializedName("Reboot")
    private val reboot: Int? = null

    @SerializedName("ErrorId")
    val errorId: Int? = null

    /**
     * Every nested setting hangs off this value, so reading location, permissions, currency, geo
     * or amounts means handling a null Data first.
     */
    @SerializedName("Data")
    val dataInfo: DataInfo? = null

    /**
     * Compares field by field and stops at the first difference. Nullable fields use Kotlin ==, so
     * two nulls match and a null never matches a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashSettingsResult) return false

        if (success != other.success) return false
        if (message != other.message) return false
        if (close != other.close) return false
        if (reboot != other.reboot) return false
        if (errorId != other.errorId) return false
        // Delegates to DataInfo.equals, so the whole nested tree must match for two results to be
        // equal.
        return dataInfo == other.dataInfo
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them, so equal results
     * hash equal. The fold starts from Boolean.hashCode, which is 1231 for true or 1237 for false,
     * null fields add 0, and overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (close?.hashCode() ?: 0)
        result = 31 * result + (reboot?.hashCode() ?: 0)
        result = 31 * result + (errorId?.hashCode() ?: 0)
        result = 31 * result + (dataInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all six fields, including the private close and reboot, and renders dataInfo through
     * its own toString, so one call shows the whole tree. The label at the front is fixed text,
     * independent of the class name.
     */
    override fun toString(): String {
        return "CashSettingsResultApiModel(success=$success, message=$message, close=$close, reboot=$reboot, errorId=$errorId, dataInfo=$dataInfo)"
    }

    /**
     * Класс с полученными данными
     *
     */
    class DataInfo {
        @SerializedName("Location")
        val location: String? = null

        @SerializedName("Name")
        val name: String? = null

        @SerializedName("Cashier")
        val cashier: String? = null

        /**
         * Kept as the Double sent in the payload; no rounding or conversion is applied anywhere in
         * this class.
         */
        @SerializedName("ShiftTime")
        val shiftTime: Double? = null

        @SerializedName("Verification")
        val verification: Boolean? = null

        @SerializedName("CashierLimits")
        val cashierLimits: Double? = null

        @SerializedName("RefId")
        val refId: Int? = null

        @SerializedName("BalanceControl")
        val balanceControl: Boolean? = null

        @SerializedName("IsImperium")
        val isImperium: Boolean? = null

        /**
         * Filled from the key Permiss. Equality of this field is decided by Permissions.equals.
         */
        @SerializedName("Permiss")
        val permiss: Permissions? = null

        @SerializedName("Currency")
        val currency: Currency? = null

        @SerializedName("Geo")
        val geo: Geo? = null

        /**
         * Null when the AmountSettings key is absent; minBet, minDep and maxDep are reachable only
         * through it.
         */
        @SerializedName("AmountSettings")
        val amountSettings: AmountSettings? = null

        /**
         * Класс с правами пользователя
         *
         */
        class Permissions {
            /**
             * пополнение
             */
            @SerializedName("Deposite")
            val deposite: Boolean? = null

            /**
             * вывод
             */
            @SerializedName("Withdraw")
            val withdraw: Boolean? = null

            /**
             * верификация
             */
            @SerializedName("VirifyAgent")
            private val verifyAgent: Boolean? = null

            /**
             * проверка ссылки
             */
            @SerializedName("CheckLink")
            val checkLink: Boolean? = null

            /**
             * пополнение счета агента
             */
            @SerializedName("AgentDeposit")
            val agentDeposit: Boolean? = null

            /**
             * помощь оператору
             */
            @SerializedName("HelpDesk")
            val helpDesk: Boolean? = null

            /**
             * All six flags must match, and each null matches only null. verifyAgent is private
             * and filled from the key VirifyAgent, because the annotation string, not the property
             * name, picks the key; it is still compared here.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Permissions) return false

                if (deposite != other.deposite) return false
                if (withdraw != other.withdraw) return false
                if (verifyAgent != other.verifyAgent) return false
                if (checkLink != other.checkLink) return false
                if (agentDeposit != other.agentDeposit) return false
                if (helpDesk != other.helpDesk) return false

                return true
            }

            /**
             * Worked example: with only helpDesk, the last field, set to true and all others null,
             * every step before it yields 0 and the result is 31*0+1231 = 1231.
             */
            override fun hashCode(): Int {
                var result = deposite?.hashCode() ?: 0
                result = 31 * result + (withdraw?.hashCode() ?: 0)
                result = 31 * result + (verifyAgent?.hashCode() ?: 0)
                result = 31 * result + (checkLink?.hashCode() ?: 0)
                result = 31 * result + (agentDeposit?.hashCode() ?: 0)
                result = 31 * result + (helpDesk?.hashCode() ?: 0)
                return result
            }

            /**
             * Labels itself Permiss after its JSON key, and this text appears embedded inside
             * DataInfo.toString output.
             */
            override fun toString(): String {
                return "Permiss(deposite=$deposite, withdraw=$withdraw, verifyAgent=$verifyAgent, checkLink=$checkLink, agentDeposit=$agentDeposit, helpDesk=$helpDesk)"
            }
        }

        /**
         * Класс с информацией о валюте
         *
         */
        class Currency {
            @SerializedName("Id")
            val id: Int? = null

            /**
             * Private, so only equality, hashing and toString see the currency name.
             */
            @SerializedName("Name")
            private val name: String? = null

            @SerializedName("Code")
            val code: String? = null

            @SerializedName("Symbol")
            val symbol: String? = null

            /**
             * Id, name, code and symbol must all match; the currency name counts even though
             * callers cannot read it.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Currency) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (code != other.code) return false
                if (symbol != other.symbol) return false

                return true
            }

            /**
             * Example: id 1 with name, code and symbol null gives 1, then 31, then 961, ending at
             * 29791.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (symbol?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Currency(id=$id, name=$name, code=$code, symbol=$symbol)"
            }
        }

        /**
         * Класс с гео-настройками
         *
         */
        class Geo {
            @SerializedName("Radius")
            val radius: Int? = null

            @SerializedName("GpsLongitude")
            val gpsLongitude: String? = null

            @SerializedName("GpsLatitude")
            val gpsLatitude: String? = null

            /**
             * The coordinates stay as strings, so this compares text: 55.0 and 55.00 count as
             * different positions.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Geo) return false

                if (radius != other.radius) return false
                if (gpsLongitude != other.gpsLongitude) return false
                if (gpsLatitude != other.gpsLatitude) return false

                return true
            }

            /**
             * Example: radius 5 with both coordinates null hashes to 5*31*31 = 4805.
             */
            override fun hashCode(): Int {
                var result = radius?.hashCode() ?: 0
                result = 31 * result + (gpsLongitude?.hashCode() ?: 0)
                result = 31 * result + (gpsLatitude?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Geo(radius=$radius, gpsLongitude=$gpsLongitude, gpsLatitude=$gpsLatitude)"
            }
        }

        /**
         * Класс с настройками для сумм
         *
         */
        class AmountSettings {
            /**
             * Private, so it is observable only through equals, hashCode and toString.
             */
            @SerializedName("ConfirmedSum")
            private val confirmedSum: Double? = null

            @SerializedName("MinBet")
            val minBet: Double? = null

            @SerializedName("MinDep")
            val minDep: Double? = null

            @SerializedName("MaxDep")
            val maxDep: Double? = null

            /**
             * All four amounts, including the private confirmedSum, must match for two settings
             * objects to be equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AmountSettings) return false

                if (confirmedSum != other.confirmedSum) return false
                if (minBet != other.minBet) return false
                if (minDep != other.minDep) return false
                if (maxDep != other.maxDep) return false

                return true
            }

            override fun hashCode(): Int {
                var result = confirmedSum?.hashCode() ?: 0
                result = 31 * result + (minBet?.hashCode() ?: 0)
                result = 31 * result + (minDep?.hashCode() ?: 0)
                result = 31 * result + (maxDep?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "AmountSettings(confirmedSum=$confirmedSum, minBet=$minBet, minDep=$minDep, maxDep=$maxDep)"
            }
        }

        /**
         * Runs thirteen checks: the scalar fields first, then the four nested objects, each of
         * which delegates to its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataInfo) return false

            if (location != other.location) return false
            if (name != other.name) return false
            if (cashier != other.cashier) return false
            if (shiftTime != other.shiftTime) return false
            if (verification != other.verification) return false
            if (cashierLimits != other.cashierLimits) return false
            if (refId != other.refId) return false
            if (balanceControl != other.balanceControl) return false
            if (isImperium != other.isImperium) return false
            if (permiss != other.permiss) return false
            if (currency != other.currency) return false
            if (geo != other.geo) return false
            if (amountSettings != other.amountSettings) return false

            return true
        }

        /**
         * Uses the same fold as equals across thirteen fields. Each nested object contributes its
         * own hashCode, or 0 when null, so a change deep in Permissions changes this hash too.
         */
        override fun hashCode(): Int {
            var result = location?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (cashier?.hashCode() ?: 0)
            result = 31 * result + (shiftTime?.hashCode() ?: 0)
            result = 31 * result + (verification?.hashCode() ?: 0)
            result = 31 * result + (cashierLimits?.hashCode() ?: 0)
            result = 31 * result + (refId?.hashCode() ?: 0)
            result = 31 * result + (balanceControl?.hashCode() ?: 0)
            result = 31 * result + (isImperium?.hashCode() ?: 0)
            result = 31 * result + (permiss?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (geo?.hashCode() ?: 0)
            result = 31 * result + (amountSettings?.hashCode() ?: 0)
            return result
        }

        /**
         * Nested values print through their own toString, so labels such as Permiss(...) and
         * Geo(...) appear inside this output.
         */
        override fun toString(): String {
            return "DataInfo(location=$location, name=$name, cashier=$cashier, shiftTime=$shiftTime, verification=$verification, cashierLimits=$cashierLimits, refId=$refId, balanceControl=$balanceControl, isImperium=$isImperium, permiss=$permiss, currency=$currency, geo=$geo, amountSettings=$amountSettings)"
        }
    }
}
