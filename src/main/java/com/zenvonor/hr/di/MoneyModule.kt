package com.zenvonor.hr.di

import app.brisanix.SellaDorListViewModel
import app.di.DefinitionFactory as ComposeDefinitionFactory
import app.di2.DefinitionFactory2
import app.di2.KoinDefinitions
import app.di2.ServiceDefinitionFactory
import app.obvavel.SellaDorViewModel
import app.payslips.chart.LatestLanvoDexMapper
import com.zenvonor.hr.expenses.creation.ExpenseViewModel
import com.zenvonor.hr.expenses.details.ExpensesDetailsViewModel
import com.zenvonor.hr.expenses.history.ExpensesHistoryViewModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailViewModel
import org.koin.dsl.module

/** Expenses and payroll. */
val moneyModule = module {
    factoryBy<ExpenseViewModel>(ServiceDefinitionFactory(17))
    factoryBy<ExpensesHistoryViewModel>(ServiceDefinitionFactory(18))
    factoryBy<ExpensesDetailsViewModel>(KoinDefinitions(23))
    factoryBy<PayslipsViewModel>(ComposeDefinitionFactory(20))
    factoryBy<P60DetailViewModel>(DefinitionFactory2(22))
    factoryBy<SellaDorViewModel>(ComposeDefinitionFactory(19))
    factoryBy<LatestLanvoDexMapper>(ComposeDefinitionFactory(21))
    factoryBy<SellaDorListViewModel>(KoinDefinitions(25))
}
