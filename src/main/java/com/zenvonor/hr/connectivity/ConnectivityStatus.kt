/*
 * Three network connection states, with NO_CONNECTION covering the case of no network at all.
 */
package com.zenvonor.hr.connectivity

enum class ConnectivityStatus {
    WIFI,
    MOBILE,
    NO_CONNECTION
}
