package io.swit.functions.update.repo

/** The UpdateRepository that ElectronRepositoryAssembler.toRemoteRepo() builds. */
class UpdateRemoteRepository : UpdateRepository
