// Stand-in for the Jobs events.
package com.gamingmesh.jobs.api

class JobsPaymentEvent(val player: Any, var amount: Double)

class JobsExpGainEvent(val player: Any, var exp: Double)
