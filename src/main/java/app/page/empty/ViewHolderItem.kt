/*
 * Abstract RepositoryItem whose subclasses supply viewHolderType, a constant of enum VH_TYPE.
 */
package app.page.empty

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

abstract class ViewHolderItem<VH_TYPE: Enum<VH_TYPE>> : RepositoryItem() {
    abstract val viewHolderType: VH_TYPE
}
