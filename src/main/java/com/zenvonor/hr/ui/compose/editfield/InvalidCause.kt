package com.zenvonor.hr.ui.compose.editfield

/**
 * Why a field editor's input is invalid (written from its callers: the editor validation
 * configuration emits EMPTY_TEXT for an empty text, and the editors' switch maps know only this
 * one cause).
 */
enum class InvalidCause {
    EMPTY_TEXT,
}
