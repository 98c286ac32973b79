/*
 * Binds the asset-backed DAO and the repository implementations to their interfaces, so injecting
 * PhonePrefixesDAO or PhonePrefixesRepo yields these classes, which Dagger must be able to build
 * through their own injectable constructors.
 */
package com.pelmebex.activities.client.phoneprefixes.data.di

import com.pelmebex.activities.client.phoneprefixes.data.PhonePrefixesRepoImpl
import com.pelmebex.activities.client.phoneprefixes.data.local.dao.PhonePrefixesDAO
import com.pelmebex.activities.client.phoneprefixes.data.local.dao.impl.PhonePrefixesDAOImpl
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo
import dagger.Binds
import dagger.Module

@Module
internal interface PhonePrefixesDataModule {

    @Binds
    fun bindDAO(dao: PhonePrefixesDAOImpl): PhonePrefixesDAO

    @Binds
    fun bindRepo(repo: PhonePrefixesRepoImpl): PhonePrefixesRepo
}
