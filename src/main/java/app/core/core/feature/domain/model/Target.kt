package app.core.core.feature.domain.model

/**
 * The target that a TargetHolder holds.
 */
interface Target
