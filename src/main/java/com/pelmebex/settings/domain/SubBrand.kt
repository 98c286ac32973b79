package com.pelmebex.settings.domain

/**
 * A brand inside a line, e.g. the girls' shop of teen.
 */
interface SubBrand : Brand {

    abstract class Id(id: String, val parent: Brand.Id) : Brand.Id(id)
}
