/*
 * Agreement row of the cash-add list: any two instances are equal, sharing hash code 0 and the key
 * "cash.agreement".
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

class AgreementItem : CashAddItem(CashAddViewType.AGREEMENT) {
    override fun equals(other: Any?): Boolean {
        return other is AgreementItem
    }

    override fun hashCode(): Int {
        return 0
    }

    override val dataSourceKey: String get() {
        return "cash.agreement"
    }
}
