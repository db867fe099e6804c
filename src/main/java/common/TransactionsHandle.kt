package common

import android.view.View

/**
 * The office toolbar's notification button while the office view exists: container is where the
 * unread-notifications badge is attached.
 */
class TransactionsHandle(val container: View)
