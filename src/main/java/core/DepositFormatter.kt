package core

/**
 * The formatter the DI builds beside TransactionFormatter for the deposit screen's lookup use case
 * (SwitchingProvider case 9); the deposit screen formats nothing through it.
 */
class DepositFormatter
