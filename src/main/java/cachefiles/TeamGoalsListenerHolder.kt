package cachefiles

/**
 * The team selection list's tap listener: holds the screen ([owner], the team goals fragment) that
 * reports the tap and opens the chosen team.
 */
class TeamGoalsListenerHolder(val owner: Any)
