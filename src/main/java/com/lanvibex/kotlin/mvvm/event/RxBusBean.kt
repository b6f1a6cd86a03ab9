/*
 * Mutable event payload whose overloaded constructors each set a different subset of fields.
 * Fields left unset keep their defaults of 0 or null.
 */
package com.lanvibex.kotlin.mvvm.event

class RxBusBean {
    var id: Int? = 0
    var sign: Int? = 0
    var content: String? = null
    var type: Int? = 0
    /**
     * The constructors that take no anyBean leave it uninitialized, so reading it on such an
     * instance throws UninitializedPropertyAccessException.
     */
    lateinit var anyBean: Any

    constructor(id: Int, sign: Int, content: String, anyBean: Any) {
        this.id = id
        this.sign = sign
        this.content = content
        this.anyBean = anyBean
    }

    constructor(id: Int, sign: Int, anyBean: Any) {
        this.id = id
        this.sign = sign
        this.anyBean = anyBean
    }

    constructor(id: Int, sign: Int, anyBean: Any, type: Int) {
        this.id = id
        this.sign = sign
        this.anyBean = anyBean
        this.type = type
    }

    constructor(id: Int, sign: Int) {
        this.id = id
        this.sign = sign
    }

    constructor() {
    }
}
