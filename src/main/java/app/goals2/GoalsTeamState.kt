package app.goals2

/**
 * What the team goals screen shows: one team's goals (GoalsTeamResponse), the teams to choose from
 * (GoalsTeamSelection), an empty title (GoalsTeamEmpty), or nothing new (GoalsTeamItem).
 */
abstract class GoalsTeamState
