/*
 * Lock states, with a separate value for an incorrect PIN entry.
 */
package uk.vallaren.connect.enums;

public enum R7LockState {
    R7LockStateLocked,
    R7LockStateUnlocked,
    R7LockStateIncorrectPin
};
