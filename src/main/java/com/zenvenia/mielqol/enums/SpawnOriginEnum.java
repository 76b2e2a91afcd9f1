/*
 * The places a skeleton wolf can come from; each is stored by name in the wolf's save data.
 */
package com.zenvenia.mielqol.enums;

public enum SpawnOriginEnum {
    WILD,
    RITUAL,
    BOSS
}
